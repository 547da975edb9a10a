/*
 * Holds a user's access rights as Gson reads them from the JSON keys "modules" and "privileges".
 * toRealm builds the stored RealmPermission by converting each half through its own toRealm.
 */
package cz.calvelor.housekeeping.model.response.permission;

import com.google.gson.annotations.SerializedName;

import cz.calvelor.housekeeping.model.realm.permission.RealmPermission;
import cz.calvelor.housekeeping.model.response.permission.module.Module;
import cz.calvelor.housekeeping.model.response.permission.privileges.Privilege;

public class Permission {

    @SerializedName("modules")
    public Module module;

    @SerializedName("privileges")
    public Privilege privilege;

    public Permission(Module module, Privilege privilege) {
        this.module = module;
        this.privilege = privilege;
    }

    /**
     * Both fields must be non-null here, because each one is dereferenced to convert it.
     */
    public RealmPermission toRealm() {
        return new RealmPermission(module.toRealm(), privilege.toRealm());
    }
}
