package b.b.c;

import android.app.ActionBar;

/** Stand-in for the support library's action bar, handing on to the framework one, g. */
public class x {
    public final ActionBar g;

    public x(ActionBar g) {
        this.g = g;
    }

    /** Shows the Up arrow. */
    public void d(boolean showUp) {
        g.setDisplayHomeAsUpEnabled(showUp);
    }

    /** Enables the home button. */
    public void c(boolean enabled) {
        g.setHomeButtonEnabled(enabled);
    }
}
