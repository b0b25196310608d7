package c.b.b.b.a.x;

import android.app.Activity;
import android.content.Context;

import c.b.b.b.a.e;

/**
 * Stand-in for the ad service's interstitial ad (ads are not rebuilt): a load serves no ad, and an
 * ad that is shown closes at once.
 */
public class a_2 {
    /** Told when the shown ad closes. */
    public Runnable closeListener;

    /** Loads an ad for the unit; none is served, so the callback is never told of one. */
    public static void a(Context context, String adUnitId, e request, LoadCallback callback) {
    }

    /** Shows the ad over the activity; it closes at once. */
    public void d(Activity activity) {
        // Closes before d returns, while a real interstitial waits for its user.
        if (closeListener != null) {
            closeListener.run();
        }
    }
}
