/*
 * Names RealmRoom's fields as string constants for building Realm queries. The nested classes
 * cover the linked state and term objects, whose dotted paths such as "state.ocsId" reach a field
 * inside the linked object.
 */
package cz.calvelor.housekeeping.model.realm.room;

public final class RealmRoomFields {
    public static final String OBJ_ID = "objId";
    public static final String NAME = "name";
    public static final String ON_GOING = "onGoing";
    public static final String IS_CHECK_OUT = "isCheckOut";
    public static final String IS_CHECK_IN = "isCheckIn";
    public static final String CHECK_OUT_TIME = "checkOutTime";
    public static final String CHECK_IN_TIME = "checkInTime";
    public static final String NUM_OF_FAULTS = "numOfFaults";
    public static final String GUEST_NAME = "guestName";
    public static final String GUEST_COUNT = "guestCount";

    /**
     * $ names the link field itself, and the other constants are paths through that link into
     * RealmState's fields.
     */
    public static final class STATE {
        public static final String $ = "state";
        public static final String OCS_ID = "state.ocsId";
        public static final String NAME = "state.name";
    }

    public static final class TERM {
        public static final String $ = "term";
        public static final String FROM = "term.from";
        public static final String TO = "term.to";
    }
}
