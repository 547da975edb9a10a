/*
 * String constants equal to the field names of `RealmNotificationSetting`, so code can refer to
 * those fields without repeating the literal names.
 */
package cz.calvelor.housekeeping.model.realm.notification;

public final class RealmNotificationSettingFields {

    public static final String ID = "id";

    public static final String GUEST_DEPARTURE = "guestDeparture";
    public static final String NEW_TODAY_RESERVATION = "newTodayReservation";
    public static final String NEW_DEFECT = "newDefect";
}
