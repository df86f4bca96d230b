/*
 * Stand-in for Android-DDP's process-wide client holder (im.delight.android.ddp is not served).
 */
package im.delight.android.ddp;

import android.content.Context;

public class MeteorSingleton {

    private static Meteor instance;

    public static synchronized Meteor createInstance(Context context, String serverUri) {
        if (instance != null) {
            throw new IllegalStateException("A Meteor instance exists already");
        }
        instance = new Meteor(context, serverUri);
        return instance;
    }

    public static synchronized boolean hasInstance() {
        return instance != null;
    }

    public static synchronized Meteor getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Call createInstance first");
        }
        return instance;
    }
}
