package c.c.a.a;

import android.content.DialogInterface;

/** Replacement for the rating prompt library's "Ask me later": the wait starts again from now. */
public class b_2 implements DialogInterface.OnClickListener {
    private final d_2 prompt;

    public b_2(d_2 prompt) {
        this.prompt = prompt;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        e.prefs(prompt.a).edit().putLong(e.DAYS, System.currentTimeMillis()).apply();
    }
}
