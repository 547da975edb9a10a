// Stand-in for Realm (realm-java), which cannot run on a JVM here: the in-memory store keeps no columns, so it has no column info to give.
package io.realm;

import io.realm.internal.ColumnInfo;

public class RealmSchema {

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return null;
    }
}
