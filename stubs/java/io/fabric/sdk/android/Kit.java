// Stand-in for Fabric's Kit (io.fabric.sdk.android, not served): a part that Fabric.with starts.
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {

    /**
     * Called once by {@link Fabric#with} with the application context.
     */
    protected abstract void init(Context context);
}
