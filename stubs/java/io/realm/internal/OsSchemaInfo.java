// Stand-in for Realm (realm-java), which cannot run on a JVM here: the schema of all classes, giving the schema of one by name.
package io.realm.internal;

public class OsSchemaInfo {

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        return new OsObjectSchemaInfo(className);
    }
}
