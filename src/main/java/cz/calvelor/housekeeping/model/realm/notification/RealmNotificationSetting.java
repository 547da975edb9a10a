/*
 * Maps a single stored set of notification switches: guest departure, a new reservation for today,
 * and a new defect. Both constructors fix the primary key at 1, and `toJava` copies the three
 * switches into a `NotificationSetting` response object. All field access goes through the
 * `realmGet$`/`realmSet$` accessors so that a Realm-managed proxy subclass can substitute its own
 * storage.
 */
package cz.calvelor.housekeeping.model.realm.notification;

import cz.calvelor.housekeeping.model.response.notification.NotificationSetting;

import io.realm.RealmNotificationSettingRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class RealmNotificationSetting extends RealmObject implements RealmNotificationSettingRealmProxyInterface {

    /**
     * When this instance is a Realm proxy, its object context is injected first, so the proxy's
     * overridden setters have something to write to.
     */
    public RealmNotificationSetting() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both constructors use the constant key 1, so the primary-key column can hold only one
        // row of this type per Realm.
        realmSet$id(1);
    }

    /**
     * The Boolean arguments may be null, and they are stored unchanged.
     */
    public RealmNotificationSetting(Boolean guestDeparture, Boolean newTodayReservation, Boolean newDefect) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(1);
        realmSet$guestDeparture(guestDeparture);
        realmSet$newTodayReservation(newTodayReservation);
        realmSet$newDefect(newDefect);
    }

    @PrimaryKey
    private Integer id;
    private Boolean guestDeparture;
    private Boolean newTodayReservation;
    private Boolean newDefect;

    /**
     * The id is dropped here. Only the three flags are passed, in constructor order, and nulls
     * pass through as nulls.
     */
    public NotificationSetting toJava() {
        return new NotificationSetting(realmGet$guestDeparture(), realmGet$newTodayReservation(), realmGet$newDefect());
    }

    @Override
    public Boolean realmGet$guestDeparture() {
        return this.guestDeparture;
    }

    @Override
    public Integer realmGet$id() {
        return this.id;
    }

    @Override
    public Boolean realmGet$newDefect() {
        return this.newDefect;
    }

    @Override
    public Boolean realmGet$newTodayReservation() {
        return this.newTodayReservation;
    }

    @Override
    public void realmSet$guestDeparture(Boolean val) {
        this.guestDeparture = val;
    }

    @Override
    public void realmSet$id(Integer val) {
        this.id = val;
    }

    @Override
    public void realmSet$newDefect(Boolean val) {
        this.newDefect = val;
    }

    @Override
    public void realmSet$newTodayReservation(Boolean val) {
        this.newTodayReservation = val;
    }
}
