// Stand-in for Realm (realm-java), which cannot run on a JVM here: a row of a Table; the store keeps objects, not rows, so every cell reads as null.
package io.realm.internal;

public class Row {

    private final Table table;
    private final long index;

    Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public long getLong(long columnIndex) {
        return 0;
    }

    public boolean isNull(long columnIndex) {
        return true;
    }

    public boolean getBoolean(long columnIndex) {
        return false;
    }

    public void setNull(long columnIndex) {
    }

    public void setBoolean(long columnIndex, boolean value) {
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return index;
    }
}
