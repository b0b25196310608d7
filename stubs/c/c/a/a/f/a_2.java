package c.c.a.a.f;

import java.util.concurrent.TimeUnit;

/** Replacement for the rating prompt library's settings. */
public class a_2 {
    /** The unit of the time between prompts. */
    public static final TimeUnit a = TimeUnit.DAYS;
}
