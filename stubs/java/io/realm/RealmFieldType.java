// Stand-in for Realm (realm-java), which cannot run on a JVM here: the field types the generated proxy names.
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN
}
