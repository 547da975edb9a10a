/*
 * Carries the user information returned by the server, and Gson fills each field from the JSON key
 * named in its SerializedName annotation. toRealm converts the object into a RealmUserInfo for
 * local storage, converting the nested permission and notification settings through their own
 * toRealm methods. The remaining methods are plain getters and setters.
 */
package cz.calvelor.housekeeping.model.response;

import com.google.gson.annotations.SerializedName;

import cz.calvelor.housekeeping.model.realm.RealmUserInfo;
import cz.calvelor.housekeeping.model.response.notification.NotificationSetting;
import cz.calvelor.housekeeping.model.response.permission.Permission;

public class UserInfo {

    /**
     * A boxed Long, so unlike the primitive fields it can hold null, for example when the JSON has
     * no useId key.
     */
    @SerializedName("useId")
    private Long useId;
    @SerializedName("name")
    private String name;
    @SerializedName("lanId")
    private int lanId;
    @SerializedName("paysApp")
    private boolean paysApp;
    @SerializedName("versionSupported")
    private boolean versionSupported;
    @SerializedName("newerVersion")
    private boolean newerVersion;
    /**
     * Converted by its own toRealm method whenever this object is turned into a RealmUserInfo.
     */
    @SerializedName("permission")
    private Permission permission;
    @SerializedName("notificationSetting")
    private NotificationSetting notificationSetting;

    /**
     * Sets every field directly, in the same order that toRealm passes them to RealmUserInfo; Gson
     * can fill the same fields from JSON without going through this constructor.
     */
    public UserInfo(Long useId, String name, int lanId, boolean paysApp, boolean versionSupported, boolean newerVersion, Permission permission, NotificationSetting notificationSetting) {
        super();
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
     * permission and notificationSetting must be set before calling, because both are dereferenced
     * to build their Realm counterparts; the remaining values are copied across in constructor
     * order.
     */
    public RealmUserInfo toRealm() {
        return new RealmUserInfo(useId, name, lanId, paysApp, versionSupported, newerVersion, permission.toRealm(), notificationSetting.toRealm());
    }

    /**
     * @return the useId
     */
    public Long getUseId() {
        return useId;
    }

    /**
     * @param useId the useId to set
     */
    public void setUseId(Long useId) {
        this.useId = useId;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the lanId
     */
    public int getLanId() {
        return lanId;
    }

    /**
     * @param lanId the lanId to set
     */
    public void setLanId(int lanId) {
        this.lanId = lanId;
    }

    /**
     * @return the paysApp
     */
    public boolean isPaysApp() {
        return paysApp;
    }

    /**
     * @param paysApp the paysApp to set
     */
    public void setPaysApp(boolean paysApp) {
        this.paysApp = paysApp;
    }

    /**
     * @return the versionSupported
     */
    public boolean isVersionSupported() {
        return versionSupported;
    }

    /**
     * @param versionSupported the versionSupported to set
     */
    public void setVersionSupported(boolean versionSupported) {
        this.versionSupported = versionSupported;
    }

    /**
     * @return the newerVersion
     */
    public boolean isNewerVersion() {
        return newerVersion;
    }

    /**
     * @param newerVersion the newerVersion to set
     */
    public void setNewerVersion(boolean newerVersion) {
        this.newerVersion = newerVersion;
    }

    /**
     * @return the permission
     */
    public Permission getPermission() {
        return permission;
    }

    /**
     * @param permission the permission to set
     */
    public void setPermission(Permission permission) {
        this.permission = permission;
    }

    public NotificationSetting getNotificationSetting() {
        return notificationSetting;
    }

    public void setNotificationSetting(NotificationSetting notificationSetting) {
        this.notificationSetting = notificationSetting;
    }
}
