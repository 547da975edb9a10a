/*
 * Sends a throwable to Crashlytics only after Fabric is initialized; calls made before that are
 * dropped without logging.
 */
package cz.calvelor.housekeeping.util;

import io.fabric.sdk.android.Fabric;

public class Crashlytics {
    public static void Log(Throwable t) {
        if (Fabric.isInitialized()) {
            com.crashlytics.android.Crashlytics.logException(t);
        }
    }
}
