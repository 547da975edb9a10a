// Stand-in for Fabric (io.fabric.sdk.android, not served): starts the given kits locally, nothing remote.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static Fabric singleton;

    private final Kit[] kits;

    private Fabric(Kit[] kits) {
        this.kits = kits;
    }

    /**
     * Starts each kit once; later calls return the first instance.
     */
    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric(kits);
            for (Kit kit : kits) {
                kit.init(context.getApplicationContext());
            }
        }
        return singleton;
    }

    public static synchronized boolean isInitialized() {
        return singleton != null;
    }
}
