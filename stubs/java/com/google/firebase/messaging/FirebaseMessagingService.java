/*
 * Stand-in for FirebaseMessagingService of firebase-messaging (com.google.firebase.messaging),
 * which no registry reachable here serves. A plain Service: a message handed to deliver() reaches
 * onMessageReceived, as the push service would hand it over; the first service created gets the
 * app's registration token through onNewToken, as a fresh install does.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    private static String token;

    @Override
    public void onCreate() {
        super.onCreate();
        if (token == null) {
            // A random token made once per process rather than one from the push service, so it
            // changes on every run.
            token = java.util.UUID.randomUUID().toString().replace("-", "");
            onNewToken(token);
        }
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    /** Hands a received message to this service, as the push service does. */
    public final void deliver(RemoteMessage remoteMessage) {
        onMessageReceived(remoteMessage);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
