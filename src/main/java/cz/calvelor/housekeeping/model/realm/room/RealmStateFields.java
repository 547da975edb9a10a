/*
 * Names RealmState's fields as string constants for use in Realm queries.
 */
package cz.calvelor.housekeeping.model.realm.room;

public final class RealmStateFields {
    public static final String OCS_ID = "ocsId";
    public static final String NAME = "name";
}
