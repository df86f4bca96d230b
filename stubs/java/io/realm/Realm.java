/*
 * Stand-in for Realm's database (its engine is native Android code that can't load here).
 */
package io.realm;

import android.content.Context;

public class Realm {

    private static Context applicationContext;

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
