package io.realm;

// Accessors of RealmService's fields, as Realm's annotation processor generates them.
public interface RealmServiceRealmProxyInterface {
    Boolean realmGet$faultsAdd();
    void realmSet$faultsAdd(Boolean value);
    Boolean realmGet$faultsEdit();
    void realmSet$faultsEdit(Boolean value);
    Boolean realmGet$faultsRemove();
    void realmSet$faultsRemove(Boolean value);
    Boolean realmGet$roomCleanlinessEdit();
    void realmSet$roomCleanlinessEdit(Boolean value);
}
