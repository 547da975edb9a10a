package cz.calvelor.housekeeping.model.realm.hotel;

import cz.calvelor.housekeeping.model.response.hotel.Hotel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The type Realm hotel.
 */
public class RealmHotel extends RealmObject {

    /**
     * hotId is the primary key, so two hotels with the same hotId map to one stored record.
     */
    @PrimaryKey
    private int hotId;
    private String name;

    /**
     * Instantiates a new Realm hotel.
     */
    public RealmHotel() {
    }

    /**
     * Instantiates a new Realm hotel.
     *
     * @param hotId the hot id
     * @param name  the name
     */
    public RealmHotel(int hotId, String name) {
        this.hotId = hotId;
        this.name = name;
    }

    /**
     * To java hotel.
     *
     * @return the hotel
     */
    public Hotel toJava() {
        return new Hotel(hotId, name);
    }
}
