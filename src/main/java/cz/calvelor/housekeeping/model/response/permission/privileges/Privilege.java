/*
 * Wraps the Gson-mapped "services" privilege flags. toRealm converts them to a RealmPrivilege
 * through Service.toRealm, so service must be set before that call.
 */
package cz.calvelor.housekeeping.model.response.permission.privileges;

import com.google.gson.annotations.SerializedName;

import cz.calvelor.housekeeping.model.realm.permission.privileges.RealmPrivilege;

public class Privilege {

    @SerializedName("services")
    public Service service;

    public Privilege(Service service) {
        this.service = service;
    }

    public RealmPrivilege toRealm() {
        return new RealmPrivilege(service.toRealm());
    }
}
