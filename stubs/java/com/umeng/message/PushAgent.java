package com.umeng.message;

import android.content.Context;

/**
 * Stand-in for Umeng push's PushAgent, whose real class fails JVM verification: push is a remote
 * service that can't run here, so onAppStart does nothing.
 */
public class PushAgent {
    public static PushAgent getInstance(Context context) {
        return new PushAgent();
    }

    public void onAppStart() {
    }
}
