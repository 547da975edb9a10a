/*
 * Serializable fault type that pairs a numeric fatId with a display name. Both are set once in the
 * constructor and have no setters.
 */
package cz.calvelor.housekeeping.model.response.fault;

import java.io.Serializable;

/**
 * Fault type. TypeSet.searchByFatId matches on fatId.
 */
public class Type implements Serializable {

    private int fatId;
    private String name;

    public Type(int fatId, String name) {
        this.fatId = fatId;
        this.name = name;
    }

    public int getFatId() {
        return fatId;
    }

    public String getName() {
        return name;
    }
}
