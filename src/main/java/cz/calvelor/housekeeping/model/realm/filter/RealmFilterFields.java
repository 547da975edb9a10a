package cz.calvelor.housekeeping.model.realm.filter;

/**
 * The type Realm filter fields.
 */
public final class RealmFilterFields {

    /**
     * The constant ID.
     */
    public static final String ID = "id";

    /**
     * The constant UNTIDY.
     */
    public static final String UNTIDY = "untidy";
    /**
     * The constant INSPECTION.
     */
    public static final String INSPECTION = "inspection";
    /**
     * The constant TIDY.
     */
    public static final String TIDY = "tidy";
    /**
     * The constant DEFECT.
     */
    public static final String DEFECT = "defect";

    /**
     * The constant CHECK_IN.
     */
    public static final String CHECK_IN = "checkIn";
    /**
     * The constant ON_GOING.
     */
    public static final String ON_GOING = "onGoing";
    /**
     * The constant CHECK_OUT.
     */
    public static final String CHECK_OUT = "checkOut";

}
