package com.umeng.message;

import android.content.Context;

/**
 * Stand-in for Umeng push's PushAgent, whose real class fails JVM verification: push is a remote
 * service that can't run here, so onAppStart does nothing.
 */
public class PushAgent {
    private static PushAgent sInstance;

    public static PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent();
        }
        return sInstance;
    }

    public void onAppStart() {
    }
}
