/*
 * List of State with a linear lookup that returns the first entry whose ocsId matches, or null
 * when none matches or the list is empty.
 */
package cz.calvelor.housekeeping.model.response.room;

import java.util.ArrayList;

public class StateSet extends ArrayList<State> {

    public State searchByOcsId(int ocsId) {
        for (State state : this) {
            if (state.getOcsId() == ocsId) {
                return state;
            }
        }
        return null;
    }
}
