/*
 * Exercises the practice-test flow under Robolectric: picking a row in Tests, answering in
 * StartTest, scoring in ScoreScreen, handing over the interstitial, and the zoomed picture.
 * Helpers pop started intents, pick a right or wrong button, and read background colours. The
 * score passes between screens through the static TestScore fields, which the tests set or read
 * directly.
 */
package com.galronor.G1DrivingTestOntario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import app.quiz.data.InterstitialLoadCallback;
import app.quiz.data.TestScore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PracticeTestTest {
    /**
     * Returns null when no start is waiting, so callers can also assert that nothing was started.
     */
    private static String startedClass(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * StartTest is built without the intent that the click produced, so the chosen row reaches it
     * only through state outside that intent.
     */
    private static StartTest startTest(int row) {
        Tests list = Robolectric.buildActivity(Tests.class).setup().get();
        assertEquals("Test " + (row + 1), list.listView.getAdapter().getItem(row));
        shadowOf(list.listView).performItemClick(row);
        assertEquals(StartTest.class.getName(), startedClass(list));
        return Robolectric.buildActivity(StartTest.class).setup().get();
    }

    private static Button answer(StartTest test, boolean right) {
        for (Button button : new Button[] {test.answer1Button, test.answer2Button, test.answer3Button, test.answer4Button}) {
            // == compares the button's text with correctAnswer by reference, so a button counts as
            // right only if it holds the very object StartTest stored, not merely equal text.
            if ((button.getText() == test.correctAnswer) == right) {
                return button;
            }
        }
        throw new AssertionError("no such answer");
    }

    /**
     * Throws ClassCastException if the background is not a plain ColorDrawable.
     */
    private static int color(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void rowStartsThatTestsRange() {
        StartTest test = startTest(1);
        // Row 1 covers indices 40 to 79; each row spans 40 questions, starting at row × 40.
        assertEquals(40, test.questionIndices.size());
        for (int index : test.questionIndices) {
            assertTrue(index >= 40 && index <= 79);
        }
        // The first question shown is the text at the first index in questionIndices.
        assertEquals(test.questionBank.questions[test.questionIndices.get(0)], test.questionText.getText().toString());
        assertEquals("1/40", test.getActionBar().getTitle());
    }

    @Test
    public void fortyRightAnswersLeadToAFullScore() {
        StartTest test = startTest(0);
        assertEquals(0, (int) test.questionIndices.get(0));
        // The title reads n/40 before each answer, so pass n checks question n.
        for (int n = 1; n <= 40; n++) {
            assertEquals(n + "/40", test.getActionBar().getTitle());
            answer(test, true).performClick();
            // Next reads Continue after answers 1 to 39 and Finish after the fortieth.
            assertEquals(n == 40 ? "Finish" : "Continue", test.nextButton.getText().toString());
            // Answering alone starts nothing; only Next after the last answer leaves the screen.
            assertNull(startedClass(test));
            test.nextButton.performClick();
        }
        assertEquals(ScoreScreen.class.getName(), startedClass(test));
        assertTrue(test.isFinishing());
        assertEquals(40, TestScore.score);
    }

    @Test
    public void answersColourLockAndCountOnce() {
        StartTest test = startTest(0);
        int trueColor = test.getResources().getColor(R.color.trueColor);
        assertEquals(View.GONE, test.nextButton.getVisibility());
        Button right = answer(test, true);
        right.performClick();
        // One right click adds exactly 1 to the shared static score.
        assertEquals(1, TestScore.score);
        assertEquals(trueColor, color(right));
        // After any answer, no button takes clicks, so a question cannot be scored twice.
        assertFalse(right.isClickable() || answer(test, false).isClickable());
        assertEquals(View.VISIBLE, test.nextButton.getVisibility());

        test.nextButton.performClick();
        // Next makes the buttons clickable again for the following question.
        assertTrue(right.isClickable());
        Button wrong = answer(test, false);
        wrong.performClick();
        // A wrong pick leaves the score at 1 and is painted falseColor, while that question's
        // right answer is still shown in trueColor.
        assertEquals(1, TestScore.score);
        assertEquals(test.getResources().getColor(R.color.falseColor), color(wrong));
        assertEquals(trueColor, color(answer(test, true)));
    }

    private static ScoreScreen score(int score) {
        // ScoreScreen reads the static score while it is created, so the score must be set before
        // the screen is built.
        TestScore.score = score;
        return Robolectric.buildActivity(ScoreScreen.class).setup().get();
    }

    @Test
    public void scoreScreenPassesFromThirtySix() {
        ScoreScreen pass = score(36);
        // 36 of 40 gives 90.0% and progress 72; 35 of 40 gives 87.5% and fails, so 36 is the
        // lowest passing score.
        assertEquals("90.0%", pass.scoreText.getText().toString());
        assertEquals(72, pass.progressBar.getProgress());
        assertEquals("Congratulations ! You pass the test", pass.resultText.getText().toString());
        ScoreScreen fail = score(35);
        assertEquals("87.5%", fail.scoreText.getText().toString());
        assertEquals("Improving ! You must try hard", fail.resultText.getText().toString());
    }

    @Test
    public void loadedAdIsShownFirstAndTheScreenGoesOnWhenItCloses() {
        Tests list = Robolectric.buildActivity(Tests.class).setup().get();
        // Storing an ad through the callback before the click leaves the list in the state that a
        // real load would.
        new InterstitialLoadCallback(list).onLoaded(new c.b.b.b.a.x.a_2());
        shadowOf(list.listView).performItemClick(2);
        assertNull(list.interstitialAd);
        assertEquals(StartTest.class.getName(), startedClass(list));
        // The second poll finds no further intent, so the click started StartTest exactly once
        // while the ad was being cleared.
        assertNull(startedClass(list));

        StartTest test = Robolectric.buildActivity(StartTest.class).setup().get();
        new InterstitialLoadCallback(test).onLoaded(new c.b.b.b.a.x.a_2());
        // finishTest with a stored ad ends with the field cleared and ScoreScreen started.
        StartTest.finishTest(test);
        assertNull(test.interstitialAd);
        assertEquals(ScoreScreen.class.getName(), startedClass(test));
    }

    @Test
    public void backClosesTheZoomFirst() {
        StartTest test = startTest(0);
        test.questionImage.performClick();
        assertEquals(View.VISIBLE, test.zoomImage.getVisibility());
        // The first back press only hides the zoomed image; the second one leaves the screen.
        test.onBackPressed();
        assertEquals(View.GONE, test.zoomImage.getVisibility());
        assertFalse(test.isFinishing());
        test.onBackPressed();
        assertTrue(test.isFinishing());
    }
}
