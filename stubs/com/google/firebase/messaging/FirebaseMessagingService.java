/*
 * Stand-in for Firebase's FirebaseMessagingService. Google's push service, which would hand each message to
 * onMessageReceived, is the host's part and cannot be had here: the host (a test) calls onMessageReceived itself.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
