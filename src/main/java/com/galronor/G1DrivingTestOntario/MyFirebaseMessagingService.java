/*
 * Logs under the tag FCM what f receives: the sender, read from the message's k bundle; the data
 * payload, only when it is non-empty; and the notification body, when present. A call to h logs a
 * fixed line without the token value.
 */
package com.galronor.G1DrivingTestOntario;

import android.util.Log;

import c.b.d.u.e0;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void f(e0 remoteMessage) {

        Log.d("FCM", "From: " + remoteMessage.k.getString("from"));
        if(remoteMessage.b().size() > 0){
            Log.d("FCM","Message data payload: "+ remoteMessage.b()); }
        if(remoteMessage.c() != null){
            Log.d("FCM","Message Notification Body: "+ remoteMessage.c().a); }

    }

    @Override
    public void h(String token) {
        Log.d("FCM", "Refreshed token received");



    }
}
