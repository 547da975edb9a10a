/*
 * Builds Realm queries over stored rooms from a saved RealmFilter and returns the matches as plain
 * Room objects. Call init first, because it binds the Realm and loads the filter. getRooms then
 * reads that filter, and setFilter persists a new one and replaces it.
 */
package cz.calvelor.housekeeping.util;

import cz.calvelor.housekeeping.model.realm.filter.RealmFilter;
import cz.calvelor.housekeeping.model.realm.room.RealmRoom;
import cz.calvelor.housekeeping.model.response.room.RoomSet;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class Filter {

    private RealmFilter filter;
    private Realm realm;

    /**
     * Looks for the filter stored with id 1. If there is none, it starts from a new unmanaged
     * RealmFilter, which is saved only when setFilter is called.
     */
    public static Filter init(Realm realm) {
        Filter filter = new Filter();
        filter.realm = realm;
        RealmFilter storedFilter = realm.where(RealmFilter.class).equalTo("id", 1).findFirst();
        if (storedFilter != null) {
            filter.filter = storedFilter;
        } else {
            filter.filter = new RealmFilter();
        }
        return filter;
    }

    /**
     * Builds (state group) AND defect AND (stay group). Within each group the selected flags are
     * ORed, and or() is added only when an earlier flag in the same group already wrote a
     * condition. For example, tidy plus untidy gives (ocsId == 1 OR ocsId == 2). A group with no
     * flags set is left out, so it does not restrict the result.
     */
    public RoomSet getRooms() {
        RoomSet rooms = new RoomSet();
        RealmQuery<RealmRoom> query = realm.where(RealmRoom.class);

        // Opens the group only when at least one state flag is set, which avoids leaving an empty
        // group.
        if (filter.getTidy() || filter.getInspection() || filter.getUntidy()) {
            query.beginGroup();
        }

        if (filter.getUntidy()) {
            query.equalTo("state.ocsId", 1);
        }

        if (filter.getInspection() && filter.getUntidy()) {
            query.or().equalTo("state.ocsId", 3);
        } else if (filter.getInspection()) {
            query.equalTo("state.ocsId", 3);
        }

        // Tidy comes last in its group, so it needs or() when either of the other two state flags
        // wrote a condition before it.
        if (filter.getTidy() && (filter.getInspection() || filter.getUntidy())) {
            query.or().equalTo("state.ocsId", 2);
        } else if (filter.getTidy()) {
            query.equalTo("state.ocsId", 2);
        }

        if (filter.getTidy() || filter.getInspection() || filter.getUntidy()) {
            query.endGroup();
        }

        // This condition is ANDed with both groups, keeping only rooms with at least one fault.
        if (filter.getDefect()) {
            query.greaterThan("numOfFaults", 0);
        }

        if (filter.getCheckOut() || filter.getOnGoing() || filter.getCheckIn()) {
            query.beginGroup();
        }

        if (filter.getCheckIn()) {
            query.equalTo("isCheckIn", true);
        }

        if (filter.getOnGoing() && filter.getCheckIn()) {
            query.or().equalTo("onGoing", true);
        } else if (filter.getOnGoing()) {
            query.equalTo("onGoing", true);
        }

        if (filter.getCheckOut() && (filter.getOnGoing() || filter.getCheckIn())) {
            query.or().equalTo("isCheckOut", true);
        } else if (filter.getCheckOut()) {
            query.equalTo("isCheckOut", true);
        }

        if (filter.getCheckOut() || filter.getOnGoing() || filter.getCheckIn()) {
            query.endGroup();
        }

        // The managed results are turned into plain Room objects, so callers get copies built by
        // toJava.
        RealmResults<RealmRoom> realmRooms = query.findAll();

        for (RealmRoom realmRoom : realmRooms) {
            rooms.add(realmRoom.toJava());
        }
        return rooms;
    }

    public RealmFilter getFilter() {
        return filter;
    }

    /**
     * Saves the filter inside a transaction, inserting it or updating the one with the same
     * primary key. The field keeps the passed object, not the managed copy that Realm returns.
     */
    public void setFilter(RealmFilter filter) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(filter);
        realm.commitTransaction();
        this.filter = filter;
    }
}
