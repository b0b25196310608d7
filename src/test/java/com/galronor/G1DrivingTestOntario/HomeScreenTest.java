/*
 * Drives MainActivity under Robolectric through the launcher entry, the clicks that start other
 * screens, the privacy link on a device with no browser, and the rating prompt. The prompt keeps
 * its launch count, start stamp and show flag in one SharedPreferences file whose keys share a
 * prefix. Tests check only side effects, popping the intents the activity started and reading the
 * stored preferences. They rely on each test starting with empty preferences and no dialog, as
 * Robolectric provides. The rate helper presets the preferences so that the next launch shows the
 * prompt, then answers it.
 */
package com.galronor.G1DrivingTestOntario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * The file name and every key are this prefix plus a suffix. They must match the strings the
     * activity writes exactly, or every read returns its default.
     */
    private static final String PREFIX = "com.kila.apprater_dialog.lars.";

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(PREFIX + "prefs", Context.MODE_PRIVATE);
    }

    /** The start: the launcher's intent for the app, as the manifest names it, opens the home screen. */
    @Test
    public void launcherStartsTheHomeScreenWhoseEntriesOpenTheirScreens() {
        // getLaunchIntentForPackage resolves the manifest's launcher entry, so this checks the
        // declared start screen rather than a hand-built intent.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.galronor.G1DrivingTestOntario");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        home.startTestLayout.performClick();
        // getNextStartedActivity pops the oldest intent not yet read, so each click is checked
        // against the intent that it alone produced.
        assertEquals(Tests.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.roadSignsLayout.performClick();
        assertEquals(SignSelector.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.privacyPolicyView.performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://privacy.example/policy", web.getDataString());
    }

    /** On a device with no browser, the privacy link opens the system's chooser and does not crash. */
    @Test
    public void privacyLinkWithNoBrowserOpensTheChooser() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With activity checking on, starting an intent that no activity resolves throws, as on a
        // device with no browser. Registering a chooser for ACTION_CHOOSER leaves it as the only
        // target that resolves.
        shadowOf(home.getApplication()).checkActivities(true);
        ComponentName chooser = new ComponentName("android", "ChooserActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(chooser);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(chooser, filter);
        home.privacyPolicyView.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void promptWaitsForTwoLaunchesAndTwoDays() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The first launch counts 1 and writes a stamp; a missing stamp would read as the -1
        // default.
        assertEquals(1, prefs().getInt(PREFIX + "launches", 0));
        assertFalse(prefs().getLong(PREFIX + "days", -1L) == -1L);
        // A stamp three days old (3 × 86,400,000 ms) meets the day wait, yet the next launch, with
        // the count at 1 beforehand, must still not prompt.
        prefs().edit().putLong(PREFIX + "days", System.currentTimeMillis() - 3 * 86_400_000L).apply();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The third launch has enough launches but a stamp only one hour old (3,600,000 ms), so
        // again no prompt.
        prefs().edit().putLong(PREFIX + "days", System.currentTimeMillis() - 3_600_000L).apply();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The latest dialog stays null only if no launch in this test ever showed one.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Launches the app with a date three days old and two launches counted, and rates it. */
    private MainActivity rate(int stars, int button) {
        // With the count preset to 2 and the stamp three days back, the coming launch meets both
        // waits. apply updates the in-memory values at once, so the launch on the next line
        // already sees them.
        prefs().edit().putLong(PREFIX + "days", System.currentTimeMillis() - 3 * 86_400_000L)
                .putInt(PREFIX + "launches", 2).apply();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        ((RatingBar) prompt.findViewById(R.id.ratingBar)).setRating(stars);
        // The button is DialogInterface's positive, neutral or negative; the rating set just
        // before decides what positive does.
        prompt.getButton(button).performClick();
        // Runs the work posted to the main looper, so any activity started or dialog shown by the
        // click exists before the caller checks.
        ShadowLooper.idleMainLooper();
        return home;
    }

    @Test
    public void goodRatingOpensTheStorePageOnce() {
        // Four stars with the positive button count as good: the store page opens, and show turns
        // false so the prompt does not come back.
        Intent store = shadowOf(rate(4, DialogInterface.BUTTON_POSITIVE)).getNextStartedActivity();
        assertEquals("market://details?id=com.galronor.G1DrivingTestOntario", store.getDataString());
        assertFalse(prefs().getBoolean(PREFIX + "show", true));
    }

    @Test
    public void lowRatingOffersFeedbackMail() {
        // Three stars with positive start nothing at once; a further dialog offers mail instead.
        // The line between mail and the store therefore falls between three and four stars.
        MainActivity home = rate(3, DialogInterface.BUTTON_POSITIVE);
        assertNull(shadowOf(home).getNextStartedActivity());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
    }

    @Test
    public void askLaterRestartsTheWaitAndNeverStopsThePrompt() {
        long before = System.currentTimeMillis();
        rate(5, DialogInterface.BUTTON_NEUTRAL);
        // Comparing with a time taken before rate() proves that ask-later rewrote the stamp, since
        // rate() had set it three days earlier; the day wait starts over.
        assertFalse(prefs().getLong(PREFIX + "days", 0) < before);

        // rate() presets the count and the stamp again, so the prompt returns despite the reset;
        // the negative button then turns show false.
        rate(5, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(prefs().getBoolean(PREFIX + "show", true));
    }
}
