/*
 * Holds the user's three notification switches as Gson-mapped fields, and toRealm copies them into
 * a RealmNotificationSetting for local storage.
 */
package cz.calvelor.housekeeping.model.response.notification;

import com.google.gson.annotations.SerializedName;

import cz.calvelor.housekeeping.model.realm.notification.RealmNotificationSetting;

public class NotificationSetting {
    /**
     * Boxed Booleans, so each switch can be null when the JSON omits its key.
     */
    @SerializedName("guestDeparture")
    public Boolean guestDeparture;
    @SerializedName("newTodayReservation")
    public Boolean newTodayReservation;
    @SerializedName("newDefect")
    public Boolean newDefect;

    public NotificationSetting(Boolean guestDeparture, Boolean newTodayReservation, Boolean newDefect) {
        this.guestDeparture = guestDeparture;
        this.newTodayReservation = newTodayReservation;
        this.newDefect = newDefect;
    }

    public RealmNotificationSetting toRealm() {
        return new RealmNotificationSetting(guestDeparture, newTodayReservation, newDefect);
    }
}
