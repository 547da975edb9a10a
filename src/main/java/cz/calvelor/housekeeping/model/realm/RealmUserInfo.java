package cz.calvelor.housekeeping.model.realm;

import cz.calvelor.housekeeping.model.realm.notification.RealmNotificationSetting;
import cz.calvelor.housekeeping.model.realm.permission.RealmPermission;
import cz.calvelor.housekeeping.model.response.UserInfo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The type Realm user info.
 */
public class RealmUserInfo extends RealmObject {

    /**
     * UI id is primary key for communicate between JAVA and Realm
     */
    @PrimaryKey
    private int id;

    /**
     * lanId has no accessor here; it leaves this class only through toJava.
     */
    private Long useId;
    private String name;
    private int lanId;
    private boolean paysApp;
    private boolean versionSupported;
    private boolean newerVersion;
    private RealmPermission permission;
    private RealmNotificationSetting notificationSetting;

    /**
     * Instantiates a new Realm user info.
     */
    public RealmUserInfo() {
        // The primary key is always 1, so the table holds at most one user info record and every
        // save targets that same row.
        this.id = 1;
    }

    /**
     * Instantiates a new Realm user info.
     *
     * @param useId               the use id
     * @param name                the name
     * @param lanId               the lan id
     * @param paysApp             the pays app
     * @param versionSupported    the version supported
     * @param newerVersion        the newer version
     * @param permission          the permission
     * @param notificationSetting the notification setting
     */
    public RealmUserInfo(Long useId, String name, int lanId, boolean paysApp, boolean versionSupported, boolean newerVersion, RealmPermission permission, RealmNotificationSetting notificationSetting) {
        // Fixed to 1 like the no-argument constructor; the key never comes from useId.
        this.id = 1;
        this.useId = useId;
        this.name = name;
        this.lanId = lanId;
        this.paysApp = paysApp;
        this.versionSupported = versionSupported;
        this.newerVersion = newerVersion;
        this.permission = permission;
        this.notificationSetting = notificationSetting;
    }

    /**
     * Gets id.
     *
     * @return the id
     */
    public Long getId() {
        // Returns useId, not the primary key id, which stays 1.
        return useId;
    }

    /**
     * Sets id.
     *
     * @param id the id
     */
    public void setId(Long id) {
        // Writes useId; this setter never changes the primary key id.
        this.useId = id;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets name.
     *
     * @param name the name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Is pays app boolean.
     *
     * @return the boolean
     */
    public boolean isPaysApp() {
        return paysApp;
    }

    /**
     * Sets pays app.
     *
     * @param paysApp the pays app
     */
    public void setPaysApp(boolean paysApp) {
        this.paysApp = paysApp;
    }

    /**
     * Is version supported boolean.
     *
     * @return the boolean
     */
    public boolean isVersionSupported() {
        return versionSupported;
    }

    /**
     * Sets version supported.
     *
     * @param versionSupported the version supported
     */
    public void setVersionSupported(boolean versionSupported) {
        this.versionSupported = versionSupported;
    }

    /**
     * Is newer version boolean.
     *
     * @return the boolean
     */
    public boolean isNewerVersion() {
        return newerVersion;
    }

    /**
     * Sets newer version.
     *
     * @param newerVersion the newer version
     */
    public void setNewerVersion(boolean newerVersion) {
        this.newerVersion = newerVersion;
    }

    /**
     * To java user info.
     *
     * @return the user info
     */
    public UserInfo toJava() {
        // permission and notificationSetting must be set before this call; either being null makes
        // it throw a NullPointerException.
        return new UserInfo(useId, name, lanId, paysApp, versionSupported, newerVersion, permission.toJava(), notificationSetting.toJava());
    }
}
