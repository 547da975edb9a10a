package io.realm;

// Accessors of RealmNotificationSetting's fields, as Realm's annotation processor generates them.
public interface RealmNotificationSettingRealmProxyInterface {
    Integer realmGet$id();
    void realmSet$id(Integer value);
    Boolean realmGet$guestDeparture();
    void realmSet$guestDeparture(Boolean value);
    Boolean realmGet$newTodayReservation();
    void realmSet$newTodayReservation(Boolean value);
    Boolean realmGet$newDefect();
    void realmSet$newDefect(Boolean value);
}
