package c.b.b.b.a;

/** Stand-in for the ad service's ad request (ads are not rebuilt), made by its builder a_2. */
public class e {
    /**
     * Ignores the builder, unlike the ad service's request, which keeps what its builder set.
     */
    public e(a_2 builder) {
    }

    public static class a_2 {
    }
}
