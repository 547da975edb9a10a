// Stand-in for Realm (realm-java), which cannot run on a JVM here: column indices of a generated proxy; each column added gets the next index.
package io.realm.internal;

public abstract class ColumnInfo {

    private long columnCount;

    protected ColumnInfo(int columnCount) {
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        this.columnCount = src.columnCount;
    }

    protected final long addColumnDetails(String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        return columnCount++;
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
