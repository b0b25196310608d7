package c.c.a.a;

import android.content.DialogInterface;

/** Replacement for the rating prompt library's "No,Sorry": the prompt is not shown again. */
public class c_2 implements DialogInterface.OnClickListener {
    private final d_2 prompt;

    public c_2(d_2 prompt) {
        this.prompt = prompt;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        e.prefs(prompt.a).edit().putBoolean(e.SHOW, false).apply();
    }
}
