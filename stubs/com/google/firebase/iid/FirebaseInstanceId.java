/*
 * Stand-in for Firebase Instance ID. The real one registers the install with Google's servers, which cannot be
 * had here; this one makes the install's push token on the device: a random token, made once per process.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString().replace("-", "");

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return new Task<>(new InstanceIdResult(token), null);
    }
}
