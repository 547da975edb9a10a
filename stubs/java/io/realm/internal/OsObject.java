// Stand-in for Realm (realm-java), which cannot run on a JVM here: the store keeps objects, not rows, so a new row is only given the table's next index.
package io.realm.internal;

public final class OsObject {

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnIndex, Object primaryKeyValue) {
        return table.rowCount++;
    }
}
