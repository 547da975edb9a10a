/*
 * Gson-mapped flags for editing faults and room cleanliness, read from the "services" object.
 * toRealm copies them field for field into a RealmService, which holds the stored form.
 */
package cz.calvelor.housekeeping.model.response.permission.privileges;

import com.google.gson.annotations.SerializedName;

import cz.calvelor.housekeeping.model.realm.permission.privileges.RealmService;

public class Service {

    @SerializedName("faultsAdd")
    public Boolean faultsAdd;

    @SerializedName("faultsEdit")
    public Boolean faultsEdit;

    @SerializedName("faultsRemove")
    public Boolean faultsRemove;

    @SerializedName("roomCleanlinessEdit")
    public Boolean roomCleanlinessEdit;

    public Service(Boolean faultsAdd, Boolean faultsEdit, Boolean faultsRemove, Boolean roomCleanlinessEdit) {
        this.faultsAdd = faultsAdd;
        this.faultsEdit = faultsEdit;
        this.faultsRemove = faultsRemove;
        this.roomCleanlinessEdit = roomCleanlinessEdit;
    }

    /**
     * The four flags are all Boolean, so the argument order is matched to RealmService only by
     * position. Keep it aligned with both constructors.
     */
    public RealmService toRealm() {
        return new RealmService(faultsAdd, faultsEdit, faultsRemove, roomCleanlinessEdit);
    }
}
