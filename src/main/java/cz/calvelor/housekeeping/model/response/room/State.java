/*
 * Room state made of a numeric ocsId and a name. Room holds it, StateSet looks it up by ocsId, and
 * toRealm copies both values into a RealmState.
 */
package cz.calvelor.housekeeping.model.response.room;

import cz.calvelor.housekeeping.model.realm.room.RealmState;

import java.io.Serializable;

public class State implements Serializable{

    private int ocsId;
    private String name;

    public State(int ocsId, String name) {
        this.ocsId = ocsId;
        this.name = name;
    }

    /**
     * Copies only the two fields; nothing else is kept.
     */
    public RealmState toRealm() {
        return new RealmState(ocsId, name);
    }

    public int getOcsId() {
        return ocsId;
    }

    public void setOcsId(int ocsId) {
        this.ocsId = ocsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
