/*
 * Holds a fault state as an id (fasId) and a name with plain getters and setters, and implements
 * Serializable so instances can be written with Java serialization.
 */
package cz.calvelor.housekeeping.model.response.fault;

import java.io.Serializable;

public class State implements Serializable {

    private int fasId;
    private String name;

    public State(int fasId, String name) {
        this.fasId = fasId;
        this.name = name;
    }

    public int getFasId() {
        return fasId;
    }

    public void setFasId(int fasId) {
        this.fasId = fasId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
