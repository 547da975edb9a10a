/*
 * Each field of RealmFilter gets a realmGet$ and a realmSet$ method of the same type. The id is a
 * primitive int, while the seven flags are boxed Boolean, so a flag can also hold null.
 */
package io.realm;

// Accessors of RealmFilter's fields, as Realm's annotation processor generates them for its proxy.
public interface RealmFilterRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int value);
    Boolean realmGet$untidy();
    void realmSet$untidy(Boolean value);
    Boolean realmGet$inspection();
    void realmSet$inspection(Boolean value);
    Boolean realmGet$tidy();
    void realmSet$tidy(Boolean value);
    Boolean realmGet$defect();
    void realmSet$defect(Boolean value);
    Boolean realmGet$checkIn();
    void realmSet$checkIn(Boolean value);
    Boolean realmGet$onGoing();
    void realmSet$onGoing(Boolean value);
    Boolean realmGet$checkOut();
    void realmSet$checkOut(Boolean value);
}
