package c.c.a.a;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

/**
 * Replacement for the rating prompt library: counts launches and keeps the date that the wait
 * between prompts starts from, in the preferences file that MainActivity reads.
 */
public class e {
    static final String DAYS = "com.kila.apprater_dialog.lars.days";
    static final String SHOW = "com.kila.apprater_dialog.lars.show";
    static final String LAUNCHES = "com.kila.apprater_dialog.lars.launches";
    private final SharedPreferences preferences;

    public e(Context context) {
        preferences = prefs(context);
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("com.kila.apprater_dialog.lars.prefs", Context.MODE_PRIVATE);
    }

    /** Counts this launch and, when no date is stored, stores now. */
    public void a() {
        SharedPreferences.Editor editor = preferences.edit().putInt(LAUNCHES, preferences.getInt(LAUNCHES, 0) + 1);
        if (!preferences.contains(DAYS)) {
            editor.putLong(DAYS, System.currentTimeMillis());
        }
        editor.apply();
    }

    /** True once at least the given launches were counted and the stored date is that many days old. */
    public boolean b(int launches, int days) {
        long date = preferences.getLong(DAYS, -1L);
        return preferences.getInt(LAUNCHES, 0) >= launches && date != -1L
                && System.currentTimeMillis() - date >= TimeUnit.DAYS.toMillis(days);
    }
}
