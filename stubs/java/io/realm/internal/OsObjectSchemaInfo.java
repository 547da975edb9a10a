// Stand-in for Realm (realm-java), which cannot run on a JVM here: the schema of one class, as a generated proxy describes it (only its name is kept).
package io.realm.internal;

import io.realm.RealmFieldType;

public class OsObjectSchemaInfo {

    private final String className;

    OsObjectSchemaInfo(String className) {
        this.className = className;
    }

    public static class Builder {
        private final String className;

        public Builder(String className, int persistedPropertyCount, int computedPropertyCount) {
            this.className = className;
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey,
                boolean isIndexed, boolean isRequired) {
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className);
        }
    }
}
