// Stand-in for OneSignal (push service, not served): keeps its settings and the user's tags in memory, nothing remote.
package com.onesignal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * startInit gives a Builder whose init copies the display option and unsubscribe flag into static
 * fields, while every tag lives in one shared map guarded by the class lock.
 */
public class OneSignal {

    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    private static final Map<String, String> tags = new HashMap<>();
    private static Context appContext;
    private static OSInFocusDisplayOption inFocusDisplayOption = OSInFocusDisplayOption.InAppAlert;
    private static boolean unsubscribeWhenNotificationsAreDisabled;

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    /**
     * Sets the tag; a null value removes it.
     */
    public static synchronized void sendTag(String key, String value) {
        if (value == null) {
            tags.remove(key);
        } else {
            tags.put(key, value);
        }
    }

    public static class Builder {
        private final Context context;
        private OSInFocusDisplayOption displayOption = OSInFocusDisplayOption.InAppAlert;
        private boolean unsubscribe;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            this.unsubscribe = unsubscribe;
            return this;
        }

        public void init() {
            appContext = context.getApplicationContext();
            inFocusDisplayOption = displayOption;
            unsubscribeWhenNotificationsAreDisabled = unsubscribe;
        }
    }
}
