/*
 * Wraps a single linked `RealmService` holding the service privileges. The constructor sets the
 * link through its setter after proxy context injection, and `toJava` converts the linked service
 * and wraps the result in a `Privilege`.
 */
package cz.calvelor.housekeeping.model.realm.permission.privileges;

import com.google.gson.annotations.SerializedName;

import cz.calvelor.housekeeping.model.response.permission.privileges.Privilege;

import io.realm.RealmObject;
import io.realm.RealmPrivilegeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmPrivilege extends RealmObject implements RealmPrivilegeRealmProxyInterface {

    public RealmPrivilege(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmPrivilege(RealmService service) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$service(service);
    }

    /**
     * Gson reads this link from the JSON key "services", although the field itself is named
     * `service`.
     */
    @SerializedName("services") public RealmService service;

    /**
     * Delegates to the service's own `toJava`. When the link is null, as it is after the default
     * constructor, this call throws a `NullPointerException`.
     */
    public Privilege toJava() {
        return new Privilege(realmGet$service().toJava());
    }

    @Override
    public RealmService realmGet$service() {
        return this.service;
    }

    @Override
    public void realmSet$service(RealmService val) {
        this.service = val;
    }
}
