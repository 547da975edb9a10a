/*
 * Links one stored `RealmModule` and one `RealmPrivilege` into a single permission record.
 * `toJava` converts both linked objects through their own `toJava` methods into a `Permission`
 * response object. The default constructor leaves both links null, so they must be set before
 * conversion.
 */
package cz.calvelor.housekeeping.model.realm.permission;

import cz.calvelor.housekeeping.model.realm.permission.module.RealmModule;
import cz.calvelor.housekeeping.model.realm.permission.privileges.RealmPrivilege;
import cz.calvelor.housekeeping.model.response.permission.Permission;

import io.realm.RealmObject;
import io.realm.RealmPermissionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmPermission extends RealmObject implements RealmPermissionRealmProxyInterface {

    public RealmPermission() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The context is injected before the setters run, so a managed proxy receives the two linked
     * objects through its own setter overrides.
     */
    public RealmPermission(RealmModule module, RealmPrivilege privilege) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$module(module);
        realmSet$privilege(privilege);
    }

    public RealmModule module;
    public RealmPrivilege privilege;

    /**
     * Conversion is nested: the module and privilege each build their own response object first.
     * If either link is null, calling `toJava` on it throws a `NullPointerException`.
     */
    public Permission toJava() {
        return new Permission(realmGet$module().toJava(), realmGet$privilege().toJava());
    }

    @Override
    public RealmModule realmGet$module() {
        return this.module;
    }

    @Override
    public RealmPrivilege realmGet$privilege() {
        return this.privilege;
    }

    @Override
    public void realmSet$module(RealmModule val) {
        this.module = val;
    }

    @Override
    public void realmSet$privilege(RealmPrivilege val) {
        this.privilege = val;
    }
}
