// Stand-in for androidx.multidex.MultiDex (AndroidX is not served here): the host loads every class already, so there is nothing to install.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
    private MultiDex() {
    }

    /**
     * Empty. AndroidX's install also does nothing on Android 5.0 and later.
     */
    public static void install(Context context) {
    }
}
