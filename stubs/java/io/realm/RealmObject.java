// Stand-in for Realm (realm-java), which cannot run on a JVM here: base class of the stored model classes.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /**
     * Objects of the in-memory store are never invalidated, so any object is valid.
     */
    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null;
    }
}
