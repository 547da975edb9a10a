/*
 * Stores a room state as a Realm object keyed by ocsId, and toJava converts it to the
 * response-model State by copying its id and name.
 */
package cz.calvelor.housekeeping.model.realm.room;

import cz.calvelor.housekeeping.model.response.room.State;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmState extends RealmObject {

    @PrimaryKey
    private int ocsId;
    private String name;

    public RealmState() {
    }

    public RealmState(int ocsId, String name) {
        this.ocsId = ocsId;
        this.name = name;
    }

    public State toJava() {
        return new State(ocsId, name);
    }
}
