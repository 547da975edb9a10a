package io.realm;

import cz.calvelor.housekeeping.model.realm.permission.privileges.RealmService;

// Accessors of RealmPrivilege's fields, as Realm's annotation processor generates them.
public interface RealmPrivilegeRealmProxyInterface {
    RealmService realmGet$service();
    void realmSet$service(RealmService value);
}
