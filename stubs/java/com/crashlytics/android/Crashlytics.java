// Stand-in for Crashlytics (remote crash reporting, not served): keeps the user info and writes reported exceptions to the log.
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private static final String TAG = "Crashlytics";

    private static Crashlytics instance;
    private static String userEmail;
    private static String userName;

    private final CrashlyticsCore core;

    private Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    @Override
    protected void init(Context context) {
        instance = this;
    }

    public static void setUserEmail(String email) {
        userEmail = email;
    }

    public static void setUserName(String name) {
        userName = name;
    }

    /**
     * Logs the exception with the user info; dropped before Fabric started this kit or when its core is disabled.
     */
    public static void logException(Throwable throwable) {
        if (instance == null || instance.core.isDisabled()) {
            return;
        }
        Log.e(TAG, "Non-fatal exception (user " + userName + ", " + userEmail + ")", throwable);
    }

    public static class Builder {
        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core != null ? core : new CrashlyticsCore.Builder().build());
        }
    }
}
