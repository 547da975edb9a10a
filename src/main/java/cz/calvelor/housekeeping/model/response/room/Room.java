/*
 * Holds one room as parsed from JSON: its state, check-in and check-out flags and times, fault
 * count, guest details and an optional term. toRealm turns it into a RealmRoom for storage. Times
 * are stored there as text, and the nested State and Term are converted through their own toRealm.
 */
package cz.calvelor.housekeeping.model.response.room;

import com.google.gson.annotations.SerializedName;

import cz.calvelor.housekeeping.model.realm.base.RealmTerm;
import cz.calvelor.housekeeping.model.realm.room.RealmRoom;
import cz.calvelor.housekeeping.model.response.base.Term;

import java.io.Serializable;

import org.joda.time.LocalDateTime;

public class Room implements Serializable {
    @SerializedName("objId")
    private int objId;
    @SerializedName("name")
    private String name;
    /**
     * The JSON key is "isOnGoing", but the field and its accessors drop the "is".
     */
    @SerializedName("isOnGoing")
    private boolean onGoing;
    @SerializedName("isCheckOut")
    private boolean isCheckOut;
    @SerializedName("isCheckIn")
    private boolean isCheckIn;
    @SerializedName("checkOut")
    private LocalDateTime checkOutTime;
    @SerializedName("checkIn")
    private LocalDateTime checkInTime;
    /**
     * The JSON key "ocsId" is read into a whole State object, not into an int.
     */
    @SerializedName("ocsId")
    private State state;
    @SerializedName("numOfFaults")
    private int numOfFaults;
    @SerializedName("guestName")
    private String guestName;
    @SerializedName("guestCount")
    private int guestCount;
    @SerializedName("term")
    private Term term;

    /**
     * The parameter order is mirrored by RealmRoom's constructor, which toRealm calls with the
     * same sequence.
     */
    public Room(int objId, String name, boolean onGoing, boolean isCheckOut, boolean isCheckIn,
                       LocalDateTime checkOutTime, LocalDateTime checkInTime,
                       State state, int numOfFaults, String guestName, int guestCount, Term term) {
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

    /**
     * Term may be null and is passed on as a null RealmTerm, but state is always dereferenced and
     * so must be set. String.valueOf turns a null time into the four-letter text "null"; otherwise
     * it gives Joda's ISO-8601 form of the time.
     */
    public RealmRoom toRealm(){
        RealmTerm realmTerm = null;
        if (term != null){
            realmTerm = term.toRealm();
        }
        return new RealmRoom(objId, name, onGoing, isCheckOut, isCheckIn,
                String.valueOf(checkOutTime), String.valueOf(checkInTime),
                state.toRealm(), numOfFaults, guestName, guestCount, realmTerm);
    }

    public int getObjId() {
        return objId;
    }

    public void setObjId(int objId) {
        this.objId = objId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isOnGoing() {
        return onGoing;
    }

    public void setOnGoing(boolean onGoing) {
        this.onGoing = onGoing;
    }

    public boolean isCheckOut() {
        return isCheckOut;
    }

    /**
     * Writes the isCheckOut field, which Gson fills from "isCheckOut".
     */
    public void setCheckOut(boolean checkOut) {
        this.isCheckOut = checkOut;
    }

    public boolean isCheckIn() {
        return isCheckIn;
    }

    /**
     * Writes the isCheckIn field, which Gson fills from "isCheckIn".
     */
    public void setCheckIn(boolean checkIn) {
        this.isCheckIn = checkIn;
    }

    public LocalDateTime getCheckOutTime() {
        return checkOutTime;
    }

    public void setCheckOutTime(LocalDateTime checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    public LocalDateTime getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(LocalDateTime checkInTime) {
        this.checkInTime = checkInTime;
    }

    public State getState() {
        return state;
    }

    /**
     * A null state set here makes toRealm throw when it calls state.toRealm.
     */
    public void setState(State state) {
        this.state = state;
    }

    public int getNumOfFaults() {
        return numOfFaults;
    }

    public void setNumOfFaults(int numOfFaults) {
        this.numOfFaults = numOfFaults;
    }

    public String getGuestName() {
        return guestName;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public int getGuestCount() {
        return guestCount;
    }

    public void setGuestCount(int guestCount) {
        this.guestCount = guestCount;
    }

    public Term getTerm() {
        return term;
    }

    /**
     * Null is allowed here, because toRealm checks term before converting it.
     */
    public void setTerm(Term term) {
        this.term = term;
    }
}
