package c.b.b.b.a.x;

/** Stand-in for the ad service's interstitial load callback (ads are not rebuilt). */
public abstract class LoadCallback {
    /** Told of an ad that loaded. */
    public abstract void onLoaded(a_2 ad);
}
