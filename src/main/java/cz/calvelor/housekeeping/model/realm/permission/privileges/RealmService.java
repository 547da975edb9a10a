/*
 * Holds four Boolean privilege flags, covering defect add, edit and remove plus room-cleanliness
 * editing, as an object linked from `RealmPrivilege`. The constructors write the flags through the
 * `realmSet$` accessors after proxy context injection. `toJava` reads them back in the same order
 * to build a response `Service`.
 */
package cz.calvelor.housekeeping.model.realm.permission.privileges;

import com.google.gson.annotations.SerializedName;

import cz.calvelor.housekeeping.model.response.permission.privileges.Service;

import io.realm.RealmObject;
import io.realm.RealmServiceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmService extends RealmObject implements RealmServiceRealmProxyInterface {

    public RealmService(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The constructor argument order matches both the `Service` constructor call in `toJava` and
     * the order of the `RealmServiceFields` constants.
     */
    public RealmService(Boolean faultsAdd, Boolean faultsEdit, Boolean faultsRemove, Boolean roomCleanlinessEdit) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$faultsAdd(faultsAdd);
        realmSet$faultsEdit(faultsEdit);
        realmSet$faultsRemove(faultsRemove);
        realmSet$roomCleanlinessEdit(roomCleanlinessEdit);
    }

    /**
     * Each JSON key is pinned to the current field name. Renaming a field would therefore leave
     * Gson's mapping unchanged.
     */
    @SerializedName("faultsAdd") public Boolean faultsAdd;
    @SerializedName("faultsEdit") public Boolean faultsEdit;
    @SerializedName("faultsRemove") public Boolean faultsRemove;
    @SerializedName("roomCleanlinessEdit") public Boolean roomCleanlinessEdit;

    /**
     * Copies the four flags positionally into `Service`. Swapping two arguments would silently
     * exchange privileges, because all of them are Boolean. Null values pass through unchanged.
     */
    public Service toJava() {
        return new Service(realmGet$faultsAdd(), realmGet$faultsEdit(), realmGet$faultsRemove(),
                realmGet$roomCleanlinessEdit());
    }

    @Override
    public Boolean realmGet$faultsAdd() {
        return this.faultsAdd;
    }

    @Override
    public Boolean realmGet$faultsEdit() {
        return this.faultsEdit;
    }

    @Override
    public Boolean realmGet$faultsRemove() {
        return this.faultsRemove;
    }

    @Override
    public Boolean realmGet$roomCleanlinessEdit() {
        return this.roomCleanlinessEdit;
    }

    @Override
    public void realmSet$faultsAdd(Boolean val) {
        this.faultsAdd = val;
    }

    @Override
    public void realmSet$faultsEdit(Boolean val) {
        this.faultsEdit = val;
    }

    @Override
    public void realmSet$faultsRemove(Boolean val) {
        this.faultsRemove = val;
    }

    @Override
    public void realmSet$roomCleanlinessEdit(Boolean val) {
        this.roomCleanlinessEdit = val;
    }
}
