/*
 * A list of fault types whose searchByFatId scans in order and returns the first type with that
 * id, or null.
 */
package cz.calvelor.housekeeping.model.response.fault;

import java.util.ArrayList;

public class TypeSet extends ArrayList<Type> {
    public Type searchByFatId(int id) {
        for (Type e : this) {
            if (e.getFatId() == id)
                return e;
        }
        return null;
    }
}
