// Stand-in for Realm (realm-java), which cannot run on a JVM here: the table of a class; the store keeps objects, not rows, so no row is ever found and writes are dropped.
package io.realm.internal;

import io.realm.exceptions.RealmException;

public class Table {

    public static final long NO_MATCH = -1;

    private final String name;
    long rowCount;

    public Table(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long getNativePtr() {
        return 0;
    }

    public long findFirstLong(long columnIndex, long value) {
        return NO_MATCH;
    }

    public Row getUncheckedRow(long index) {
        return new Row(this, index);
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value) {
        return NO_MATCH;
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) {
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmException("Primary key value already exists: " + value);
    }
}
