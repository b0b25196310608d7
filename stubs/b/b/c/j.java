package b.b.c;

import android.app.Activity;

/**
 * Stand-in for the support library's activity base that every screen extends, here on the
 * framework Activity.
 */
public class j extends Activity {
    /** The back step that the screens take when they leave. */
    public final BackStep p_2 = new BackStep();
    private x actionBar;

    /** The action bar, handing on to the framework one. */
    public x q() {
        if (actionBar == null) {
            actionBar = new x(getActionBar());
        }
        return actionBar;
    }

    public class BackStep {
        /** Takes the default back step, which closes the screen. */
        public void a() {
            j.super.onBackPressed();
        }
    }
}
