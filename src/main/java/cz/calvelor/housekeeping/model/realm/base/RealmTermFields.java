package cz.calvelor.housekeeping.model.realm.base;

/**
 * The type Realm term fields.
 */
public final class RealmTermFields {

    /**
     * The constant FROM.
     */
    public static final String FROM = "from";
    /**
     * The constant TO.
     */
    public static final String TO = "to";

}
