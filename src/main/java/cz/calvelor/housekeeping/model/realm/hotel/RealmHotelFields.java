package cz.calvelor.housekeeping.model.realm.hotel;

/**
 * The type Realm hotel fields.
 */
public final class RealmHotelFields {

    /**
     * The constant HOT_ID.
     */
    public static final String HOT_ID = "hotId";
    /**
     * The constant NAME.
     */
    public static final String NAME = "name";

}
