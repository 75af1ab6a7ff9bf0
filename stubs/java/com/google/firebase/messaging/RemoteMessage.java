/*
 * Stand-in for RemoteMessage of firebase-messaging (com.google.firebase.messaging), which no
 * registry reachable here serves. Read from a Bundle in the push payload's keys: "from", the
 * notification under "gcm.n.title", "gcm.n.body", "gcm.n.icon", "gcm.n.link", every other key as
 * data.
 */
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMessage {

    private static final String NOTIFICATION_PREFIX = "gcm.n.";

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Keys such as collapse_key or gcm. keys outside gcm.n. stay in the data here, whereas
            // the library leaves them out.
            if (value instanceof String && !key.equals("from") && !key.startsWith(NOTIFICATION_PREFIX)
                    && !key.startsWith("google.")) {
                data.put(key, (String) value);
            }
        }
        return Collections.unmodifiableMap(data);
    }

    /** The notification part, or null when the payload holds none. */
    public Notification getNotification() {
        for (String key : bundle.keySet()) {
            if (key.startsWith(NOTIFICATION_PREFIX)) {
                return new Notification(bundle);
            }
        }
        return null;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final String icon;
        private final String link;

        Notification(Bundle bundle) {
            title = bundle.getString(NOTIFICATION_PREFIX + "title");
            body = bundle.getString(NOTIFICATION_PREFIX + "body");
            icon = bundle.getString(NOTIFICATION_PREFIX + "icon");
            link = bundle.getString(NOTIFICATION_PREFIX + "link");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getIcon() {
            return icon;
        }

        public Uri getLink() {
            return link == null ? null : Uri.parse(link);
        }
    }
}
