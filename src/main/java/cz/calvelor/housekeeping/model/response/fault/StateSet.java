/*
 * A list of fault states whose searchByFasId scans in order and returns the first state with that
 * id, or null.
 */
package cz.calvelor.housekeeping.model.response.fault;

import java.util.ArrayList;

public class StateSet extends ArrayList<State> {
    public State searchByFasId(int id) {
        for (State e : this) {
            if (e.getFasId() == id)
                return e;
        }
        return null;
    }
}
