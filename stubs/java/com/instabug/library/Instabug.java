/*
 * Stand-in for Instabug's bug-reporting SDK (no served Instabug has these calls, and its service
 * can't be had here): the builder is accepted and a reported exception is logged.
 */
package com.instabug.library;

import android.app.Application;
import android.util.Log;

import com.instabug.library.invocation.InstabugInvocationEvent;

public class Instabug {

    private static final String TAG = "Instabug";

    public static void reportException(Throwable throwable) {
        Log.e(TAG, "reported exception", throwable);
    }

    public static class Builder {

        private final Application application;
        private final String token;
        private InstabugInvocationEvent invocationEvent;

        public Builder(Application application, String token) {
            this.application = application;
            this.token = token;
        }

        public Builder setInvocationEvent(InstabugInvocationEvent invocationEvent) {
            this.invocationEvent = invocationEvent;
            return this;
        }

        public void build() {
            Log.i(TAG, "started for " + application.getPackageName() + ", invocation " + invocationEvent);
        }
    }
}
