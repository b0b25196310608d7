/*
 * Robolectric tests run the sign screens and the push-message service without a device.
 * SignSelector's regulatory card must start RoadSigns, and RoadSigns' back and next buttons must
 * page through three images and titles without passing either end. Message intents go through
 * logged, which returns only the lines each intent logs under the FCM tag.
 */
package com.galronor.G1DrivingTestOntario;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignsAndMessagesTest {
    @Test
    public void regulatoryCardOpensRoadSigns() {
        SignSelector selector = Robolectric.buildActivity(SignSelector.class).setup().get();
        selector.regulatorySignsCard.performClick();
        // getNextStartedActivity gives the intent that the click started, so comparing class names
        // checks the target without running RoadSigns.
        assertEquals(RoadSigns.class.getName(), shadowOf(selector).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signsPageWithinBothEnds() {
        RoadSigns signs = Robolectric.buildActivity(RoadSigns.class).setup().get();
        int[] shown = {R.drawable.q84, R.drawable.q8, R.drawable.regulatory};
        // A back press on the first page must leave it there, which the first loop pass then
        // checks.
        signs.backButton.performClick();
        for (int i = 0; i < 4; i++) {
            // Caps the expected page at the last one: passes 0 to 3 expect pages 0, 1, 2, 2, so
            // the final next press past 3/3 must stay put.
            int page = Math.min(i, 2);
            assertEquals(shown[page], shadowOf(signs.signImageView.getDrawable()).getCreatedFromResId());
            assertEquals("Signs Giving Orders " + (page + 1) + "/3", signs.getActionBar().getTitle());
            signs.nextButton.performClick();
        }
        // After four next presses the screen sits on 3/3, so one back step must give 2/3.
        signs.backButton.performClick();
        assertEquals("Signs Giving Orders 2/3", signs.getActionBar().getTitle());
    }

    private static List<String> logged(Intent intent) {
        ShadowLog.clear();
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FCM")) {
            lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void messagesAreLoggedWithWhatTheyCarry() {
        Intent full = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "sender-1")
                .putExtra("topic", "rules").putExtra("gcm.notification.body", "New questions");
        // The data line holds only topic, because e0.b leaves the sender and the gcm.notification.
        // body key out of the payload.
        assertEquals(List.of("From: sender-1", "Message data payload: {topic=rules}",
                "Message Notification Body: New questions"), logged(full));
        Intent bare = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "sender-2");
        assertEquals(List.of("From: sender-2"), logged(bare));
        Intent token = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "secret-token");
        // The exact list shows that the token value itself never reaches an FCM log line.
        assertEquals(List.of("Refreshed token received"), logged(token));
    }
}
