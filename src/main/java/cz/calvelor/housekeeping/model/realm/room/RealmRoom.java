/*
 * Stores one room as a Realm object keyed by objId. Its state and optional term are linked Realm
 * objects, and its check-in and check-out times are kept as strings. toJava turns the record back
 * into the response-model Room: it parses those strings into Joda LocalDateTime values and
 * converts the linked state and term through their own toJava methods.
 */
package cz.calvelor.housekeeping.model.realm.room;

import cz.calvelor.housekeeping.model.realm.base.RealmTerm;
import cz.calvelor.housekeeping.model.response.base.Term;
import cz.calvelor.housekeeping.model.response.room.Room;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Objects;

import org.joda.time.LocalDateTime;

public class RealmRoom extends RealmObject {

    /**
     * Realm primary key, so each stored room is identified by a unique objId.
     */
    @PrimaryKey
    private int objId;
    private String name;
    private boolean onGoing;
    private boolean isCheckOut;
    private boolean isCheckIn;
    /**
     * Kept as text: toJava reads the literal string "null" as no time and otherwise parses the
     * text as an ISO local date-time.
     */
    private String checkOutTime;
    private String checkInTime;
    private RealmState state;
    private int numOfFaults;
    private String guestName;
    private int guestCount;
    private RealmTerm term;

    /**
     * Realm needs this no-argument constructor to create instances when reading records.
     */
    public RealmRoom() {
    }

    public RealmRoom(int objId, String name, boolean onGoing, boolean isCheckOut,
            boolean isCheckIn, String checkOutTime, String checkInTime, RealmState state,
            int numOfFaults, String guestName, int guestCount, RealmTerm term) {
        this.objId = objId;
        this.name = name;
        this.onGoing = onGoing;
        this.isCheckOut = isCheckOut;
        this.isCheckIn = isCheckIn;
        this.checkOutTime = checkOutTime;
        this.checkInTime = checkInTime;
        this.state = state;
        this.numOfFaults = numOfFaults;
        this.guestName = guestName;
        this.guestCount = guestCount;
        this.term = term;
    }

    public Room toJava() {
        // times are stored as strings, with "null" marking a missing value
        LocalDateTime checkOutTime = !Objects.equals(this.checkOutTime, "null") ? LocalDateTime.parse(this.checkOutTime) : null;
        LocalDateTime checkInTime = !Objects.equals(this.checkInTime, "null") ? LocalDateTime.parse(this.checkInTime) : null;
        // A missing term becomes a null term in the resulting Room.
        Term term = (this.term != null) ? this.term.toJava() : null;
        return new Room(objId, name, onGoing, isCheckOut, isCheckIn,
                checkOutTime, checkInTime, state.toJava(), numOfFaults, guestName,
                guestCount, term);
    }
}
