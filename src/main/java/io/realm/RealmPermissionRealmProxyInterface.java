package io.realm;

import cz.calvelor.housekeeping.model.realm.permission.module.RealmModule;
import cz.calvelor.housekeeping.model.realm.permission.privileges.RealmPrivilege;

// Accessors of RealmPermission's fields, as Realm's annotation processor generates them.
public interface RealmPermissionRealmProxyInterface {
    RealmModule realmGet$module();
    void realmSet$module(RealmModule value);
    RealmPrivilege realmGet$privilege();
    void realmSet$privilege(RealmPrivilege value);
}
