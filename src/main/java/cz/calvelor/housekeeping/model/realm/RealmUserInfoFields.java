package cz.calvelor.housekeeping.model.realm;

/**
 * The type Realm user info fields.
 */
public final class RealmUserInfoFields {

    /**
     * The constant ID.
     */
    public static final String ID = "id";
    /**
     * The constant USE_ID.
     */
    public static final String USE_ID = "useId";
    /**
     * The constant NAME.
     */
    public static final String NAME = "name";
    /**
     * The constant LAN_ID.
     */
    public static final String LAN_ID = "lanId";
    /**
     * The constant PAYS_APP.
     */
    public static final String PAYS_APP = "paysApp";
    /**
     * The constant VERSION_SUPPORTED.
     */
    public static final String VERSION_SUPPORTED = "versionSupported";
    /**
     * The constant NEWER_VERSION.
     */
    public static final String NEWER_VERSION = "newerVersion";

    /**
     * The class Permission.
     */
    public static final class PERMISSION {
        /**
         * The constant $.
         */
        public static final String $ = "permission";
        /**
         * The constant MODULE.
         */
        public static final String MODULE = "permission.module";
        /**
         * The constant PRIVILEGE.
         */
        public static final String PRIVILEGE = "permission.privilege";
    }

    /**
     * The class Notification setting.
     */
    public static final class NOTIFICATION_SETTING {
        /**
         * The constant $.
         */
        public static final String $ = "notificationSetting";
        /**
         * The constant ID.
         */
        public static final String ID = "notificationSetting.id";
        /**
         * The constant GUEST_DEPARTURE.
         */
        public static final String GUEST_DEPARTURE = "notificationSetting.guestDeparture";
        /**
         * The constant NEW_DEFECT.
         */
        public static final String NEW_DEFECT = "notificationSetting.newDefect";
        /**
         * The constant NEW_TODAY_RESERVATION.
         */
        public static final String NEW_TODAY_RESERVATION = "notificationSetting.newTodayReservation";
    }

}
