package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the push service's message service (the push service can't be had here). Whoever
 * delivers a message starts it with an Intent whose extras "from" and "body" hold the sender and
 * the body (none for a message that carries only data); it makes the message and hands it to
 * onMessageReceived.
 */
public class FirebaseMessagingService extends Service {

    /** A message has arrived. */
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onMessageReceived(new RemoteMessage(intent.getStringExtra("from"), intent.getStringExtra("body")));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
