package c.b.d.u;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the push service's message (a server service, not rebuilt), carried in a bundle. */
public class e0 {
    private static final String NOTIFICATION = "gcm.notification.";
    /** The message as it came: its sender under "from", its data and its notification. */
    public final Bundle k;

    public e0(Bundle k) {
        this.k = k;
    }

    /** The data payload: every key but the sender and the notification's. */
    public Map<String, String> b() {
        Map<String, String> data = new HashMap<>();
        for (String key : k.keySet()) {
            // Leaves out only "from" and notification keys, while the push service's message also
            // hides its other reserved keys from the data.
            if (!key.equals("from") && !key.startsWith(NOTIFICATION)) {
                data.put(key, k.getString(key));
            }
        }
        return data;
    }

    /** The notification, or null when the message has none. */
    public Notification c() {
        for (String key : k.keySet()) {
            if (key.startsWith(NOTIFICATION)) {
                return new Notification(k.getString(NOTIFICATION + "body"));
            }
        }
        return null;
    }

    public static class Notification {
        /** The body. */
        public final String a;

        Notification(String body) {
            a = body;
        }
    }
}
