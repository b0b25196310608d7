package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import c.b.d.u.e0;

/**
 * Stand-in for the push service's receiving end (a server service, not rebuilt): the message that
 * an intent brings goes to f, a new registration token to h.
 */
public class FirebaseMessagingService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if ("com.google.firebase.MESSAGING_EVENT".equals(intent.getAction())) {
            // f runs here before onStartCommand returns, while the push service's own class calls
            // it on a background thread.
            f(new e0(intent.getExtras()));
        } else if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
            h(intent.getStringExtra("token"));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A message reached the app. */
    public void f(e0 message) {
    }

    /** A new registration token was issued. */
    public void h(String token) {
    }
}
