package io.realm;

// Accessors of RealmModule's fields, as Realm's annotation processor generates them.
public interface RealmModuleRealmProxyInterface {
    Boolean realmGet$paysApp();
    void realmSet$paysApp(Boolean value);
    Boolean realmGet$cleaning();
    void realmSet$cleaning(Boolean value);
    Boolean realmGet$faults();
    void realmSet$faults(Boolean value);
    Boolean realmGet$minibar();
    void realmSet$minibar(Boolean value);
    Boolean realmGet$lossesAndFinds();
    void realmSet$lossesAndFinds(Boolean value);
}
