/*
 * Bridges the RealmFilter model to Realm storage: a managed instance reads and writes its eight
 * columns (an int primary key and seven nullable booleans) through a row, using column indices
 * taken from RealmFilterColumnInfo. The static helpers create or update rows from JSON objects,
 * JSON streams and other RealmFilter instances, insert or upsert straight into the native table,
 * and make detached copies. Creators that build a proxy first fill the thread-local
 * BaseRealm.objectContext, then construct the proxy (which pulls that context in through
 * realm$injectObjectContext), then clear the context in a finally block. Row lookups and duplicate
 * checks all key on the id column.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import cz.calvelor.housekeeping.model.realm.filter.RealmFilter;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class RealmFilterRealmProxy extends RealmFilter
    implements RealmObjectProxy, RealmFilterRealmProxyInterface {

    /**
     * Maps each RealmFilter field to its column index in the open schema; every accessor and every
     * native write below indexes the row through these fields, so they must match the table's
     * actual layout.
     */
    static final class RealmFilterColumnInfo extends ColumnInfo {
        /**
         * Index of the integer primary-key column; the lookups in the JSON, copy and insert
         * helpers all search this column.
         */
        long idIndex;
        long untidyIndex;
        long inspectionIndex;
        long tidyIndex;
        long defectIndex;
        long checkInIndex;
        long onGoingIndex;
        long checkOutIndex;

        /**
         * Resolves each column index by name from the object schema named "RealmFilter", so index
         * values follow the schema on disk rather than the order of the declarations here.
         */
        RealmFilterColumnInfo(OsSchemaInfo schemaInfo) {
            // 8 is the number of columns registered just below; adding a field means raising this
            // count and adding its addColumnDetails call.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmFilter");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.untidyIndex = addColumnDetails("untidy", objectSchemaInfo);
            this.inspectionIndex = addColumnDetails("inspection", objectSchemaInfo);
            this.tidyIndex = addColumnDetails("tidy", objectSchemaInfo);
            this.defectIndex = addColumnDetails("defect", objectSchemaInfo);
            this.checkInIndex = addColumnDetails("checkIn", objectSchemaInfo);
            this.onGoingIndex = addColumnDetails("onGoing", objectSchemaInfo);
            this.checkOutIndex = addColumnDetails("checkOut", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the superclass takes the mutability flag and
         * copy(src, this) then moves all eight indices across.
         */
        RealmFilterColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column-info object carrying the same indices, with mutability set by the
         * argument.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmFilterColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to RealmFilterColumnInfo, so passing column info for any other
         * model fails with ClassCastException; all eight indices are overwritten, none kept from
         * the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmFilterColumnInfo src = (RealmFilterColumnInfo) rawSrc;
            final RealmFilterColumnInfo dst = (RealmFilterColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.untidyIndex = src.untidyIndex;
            dst.inspectionIndex = src.inspectionIndex;
            dst.tidyIndex = src.tidyIndex;
            dst.defectIndex = src.defectIndex;
            dst.checkInIndex = src.checkInIndex;
            dst.onGoingIndex = src.onGoingIndex;
            dst.checkOutIndex = src.checkOutIndex;
        }
    }

    /**
     * Column indices for this proxy's table; stays null until realm$injectObjectContext runs, and
     * every getter and setter reads it.
     */
    private RealmFilterColumnInfo columnInfo;
    /**
     * Holds the Realm instance, the row and the construction-time flags; null means the object
     * context has not been injected yet.
     */
    private ProxyState<RealmFilter> proxyState;

    /**
     * Marks construction finished, so later setter calls take the normal write path instead of the
     * isUnderConstruction branch; it dereferences proxyState, which therefore has to exist by the
     * time this body runs.
     */
    RealmFilterRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local context that creators fill just before constructing a proxy; returning early
     * when proxyState exists makes a second call a no-op.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context is read, not cleared, here; callers such as copyOrUpdate clear it in their
        // own finally block after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RealmFilterColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RealmFilter>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the id column as a long and narrows it to int; the id column holds values written as
     * int by createObjectInternal and createRowWithPrimaryKey.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Accepts the id only during construction, where it is silently ignored because the row was
     * already created with its key; any later call throws.
     */
    @SuppressWarnings("cast")
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // The validity check runs before the exception so that a closed or misused Realm is
        // reported first.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * A null column is returned as null rather than false, so callers must handle the nullable
     * Boolean; checkIfValid runs before the row is touched.
     */
    public Boolean realmGet$untidy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.untidyIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.untidyIndex);
    }

    /**
     * Setter with two paths: during construction it writes through the table by row index,
     * afterwards through the row after a validity check; null clears the column.
     */
    public void realmSet$untidy(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, a value is applied only if the context accepts defaults
            // (createOrUpdateUsingJsonObject and copyOrUpdate pass false); otherwise the value is
            // dropped and the row keeps what it holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.untidyIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.untidyIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction every write first checks that the Realm instance is still usable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.untidyIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.untidyIndex, value);
        }
    }

    /**
     * Same null-aware read as untidy, on the inspection column.
     */
    public Boolean realmGet$inspection() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.inspectionIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.inspectionIndex);
    }

    /**
     * Same two-path write as untidy, on the inspection column; null clears it.
     */
    public void realmSet$inspection(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inspectionIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.inspectionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inspectionIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.inspectionIndex, value);
        }
    }

    /**
     * Same null-aware read as untidy, on the tidy column.
     */
    public Boolean realmGet$tidy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.tidyIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.tidyIndex);
    }

    /**
     * Same two-path write as untidy, on the tidy column.
     */
    public void realmSet$tidy(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tidyIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.tidyIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tidyIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.tidyIndex, value);
        }
    }

    /**
     * Same null-aware read as untidy, on the defect column.
     */
    public Boolean realmGet$defect() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.defectIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.defectIndex);
    }

    /**
     * Same two-path write as untidy, on the defect column.
     */
    public void realmSet$defect(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.defectIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.defectIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.defectIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.defectIndex, value);
        }
    }

    /**
     * Same null-aware read as untidy, on the checkIn column.
     */
    public Boolean realmGet$checkIn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.checkInIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.checkInIndex);
    }

    /**
     * Same two-path write as untidy, on the checkIn column.
     */
    public void realmSet$checkIn(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checkInIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.checkInIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checkInIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.checkInIndex, value);
        }
    }

    /**
     * Same null-aware read as untidy, on the onGoing column.
     */
    public Boolean realmGet$onGoing() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.onGoingIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.onGoingIndex);
    }

    /**
     * Same two-path write as untidy, on the onGoing column.
     */
    public void realmSet$onGoing(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.onGoingIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.onGoingIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.onGoingIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.onGoingIndex, value);
        }
    }

    /**
     * Same null-aware read as untidy, on the checkOut column.
     */
    public Boolean realmGet$checkOut() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.checkOutIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.checkOutIndex);
    }

    /**
     * Same two-path write as untidy, on the checkOut column.
     */
    public void realmSet$checkOut(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checkOutIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.checkOutIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checkOutIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.checkOutIndex, value);
        }
    }

    /**
     * Describes the table layout this proxy expects: the class name, eight persisted properties in
     * column order, and their types and flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 must equal the number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmFilter", 8, 0);
        // The id is an integer flagged as primary key, indexed and required, which is why the JSON
        // paths reject a null id.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        // The seven boolean columns carry all three flags false, so they are optional; this is why
        // their getters can return null.
        builder.addPersistedProperty("untidy", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("inspection", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("tidy", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("defect", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("checkIn", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("onGoing", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("checkOut", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Built once when the class loads and shared by every call to getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Factory for column info bound to a given schema; each call resolves the indices again.
     */
    public static RealmFilterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmFilterColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmFilter";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot add or remove names.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Field names in the same order as the schema columns; wrapped unmodifiable once in the static
     * block.
     */
    private final static List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("untidy");
        fieldNames.add("inspection");
        fieldNames.add("tidy");
        fieldNames.add("defect");
        fieldNames.add("checkIn");
        fieldNames.add("onGoing");
        fieldNames.add("checkOut");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * With update set, looks for an existing row by the JSON id and wraps it; otherwise, or when
     * no row matches, creates a new row. Only keys present in the JSON are written, so absent keys
     * leave stored values untouched and explicit nulls clear them.
     */
    public static RealmFilter createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RealmFilter obj = null;
        // findFirstLong returns -1 when no row matches; a null or missing id leaves rowIndex at
        // -1, so the code falls through to creation.
        if (update) {
            Table table = realm.getTable(RealmFilter.class);
            long pkColumnIndex = ((RealmFilterColumnInfo) realm.getSchema().getColumnInfo(RealmFilter.class)).idIndex;
            long rowIndex = -1;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1) {
                // The context is filled before constructing the proxy so injection binds it to the
                // found row; the finally block clears it even if construction throws, keeping it
                // from leaking into the next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmFilter.class), false, Collections.<String>emptyList());
                    obj = new io.realm.RealmFilterRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row exists; for example, update=true with
        // {"id":4} and no row 4 creates a new row with id 4.
        if (obj == null) {
            // A JSON object that lacks the id key entirely is rejected before any row is created.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // An explicit null id is passed as a null primary key to createObjectInternal.
            if (json.isNull("id")) {
                obj = realm.createObjectInternal(RealmFilter.class, null, true, excludeFields);
            } else {
                obj = realm.createObjectInternal(RealmFilter.class, json.getInt("id"), true, excludeFields);
            }
        }
        // Writes go through the interface, so they use this proxy's managed setters, which check
        // validity and accept null.
        final RealmFilterRealmProxyInterface objProxy = (RealmFilterRealmProxyInterface) obj;
        // The pattern repeats for each boolean: absent key means skip, JSON null means clear,
        // otherwise write the value.
        if (json.has("untidy")) {
            if (json.isNull("untidy")) {
                objProxy.realmSet$untidy(null);
            } else {
                objProxy.realmSet$untidy((boolean) json.getBoolean("untidy"));
            }
        }
        if (json.has("inspection")) {
            if (json.isNull("inspection")) {
                objProxy.realmSet$inspection(null);
            } else {
                objProxy.realmSet$inspection((boolean) json.getBoolean("inspection"));
            }
        }
        if (json.has("tidy")) {
            if (json.isNull("tidy")) {
                objProxy.realmSet$tidy(null);
            } else {
                objProxy.realmSet$tidy((boolean) json.getBoolean("tidy"));
            }
        }
        if (json.has("defect")) {
            if (json.isNull("defect")) {
                objProxy.realmSet$defect(null);
            } else {
                objProxy.realmSet$defect((boolean) json.getBoolean("defect"));
            }
        }
        if (json.has("checkIn")) {
            if (json.isNull("checkIn")) {
                objProxy.realmSet$checkIn(null);
            } else {
                objProxy.realmSet$checkIn((boolean) json.getBoolean("checkIn"));
            }
        }
        if (json.has("onGoing")) {
            if (json.isNull("onGoing")) {
                objProxy.realmSet$onGoing(null);
            } else {
                objProxy.realmSet$onGoing((boolean) json.getBoolean("onGoing"));
            }
        }
        if (json.has("checkOut")) {
            if (json.isNull("checkOut")) {
                objProxy.realmSet$checkOut(null);
            } else {
                objProxy.realmSet$checkOut((boolean) json.getBoolean("checkOut"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged RealmFilter and then copies it into the Realm, so
     * nothing is written until the whole object has been read; android.util.JsonReader requires
     * API level 11, hence the annotation.
     */
    @TargetApi(11)
    public static RealmFilter createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when an id key is read; checked after the loop because keys may come in any order.
        boolean jsonHasPrimaryKey = false;
        // A plain RealmFilter, not a proxy, so these setter calls only fill in the object and
        // touch no database row.
        final RealmFilter obj = new RealmFilter();
        final RealmFilterRealmProxyInterface objProxy = (RealmFilterRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys are matched exactly and case-sensitively; each branch must consume exactly one
            // value so the reader stays positioned on the next name.
            if (name.equals("id")) {
                // A null id is consumed and then rejected, since the id column is required.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("untidy")) {
                // A JSON null is skipped and stored as a null Boolean; any other token must be a
                // boolean or nextBoolean throws.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$untidy((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$untidy(null);
                }
            } else if (name.equals("inspection")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$inspection((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$inspection(null);
                }
            } else if (name.equals("tidy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tidy((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tidy(null);
                }
            } else if (name.equals("defect")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$defect((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$defect(null);
                }
            } else if (name.equals("checkIn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$checkIn((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$checkIn(null);
                }
            } else if (name.equals("onGoing")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$onGoing((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$onGoing(null);
                }
            } else if (name.equals("checkOut")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$checkOut((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$checkOut(null);
                }
            } else {
                // Unknown keys have their value, including any nested objects or arrays, consumed
                // and ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A stream object with no id key fails here, after being fully consumed, and nothing is
        // written to the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the filled unmanaged object into a managed one and returns that, not
        // obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed RealmFilter for the given object: the object itself if it is already
     * managed by this Realm file, a cached result if present, the updated existing row when update
     * is set and the id exists, or a newly copied row otherwise.
     */
    public static RealmFilter copyOrUpdate(Realm realm, RealmFilter object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only proxies bound to a Realm take this branch; unmanaged objects go straight to the
            // copy logic.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm opened on another thread is rejected instead of
                // copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this Realm, so it is
                // returned unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to results already made during this operation, so one
        // source yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmFilter) cachedRealmObject;
        }

        RealmFilter realmObject = null;
        if (update) {
            Table table = realm.getTable(RealmFilter.class);
            long pkColumnIndex = ((RealmFilterColumnInfo) realm.getSchema().getColumnInfo(RealmFilter.class)).idIndex;
            // Searches the id column for the source's id; -1 means no row has it.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmFilterRealmProxyInterface) object).realmGet$id());
            if (rowIndex != -1) {
                try {
                    // The false flag stops the new proxy's setters from applying defaults during
                    // construction, so the existing row's values stay until update overwrites
                    // them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmFilter.class), false, Collections.<String>emptyList());
                    realmObject = new io.realm.RealmFilterRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No matching row: fall back to creating one, as if update had been false.
                update = false;
            }
        }

        // Example: update=true and id 7 already stored leads to update(), which overwrites the
        // seven booleans; with no row 7 the code calls copy(), which inserts a new row 7.
        if (update) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's id and copies the seven booleans into it; the cache
     * is checked first so a repeated source returns the row made earlier.
     */
    public static RealmFilter copy(Realm realm, RealmFilter newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmFilter) cachedRealmObject;
        }
        // Defaults are not accepted here, so the row starts with only the id and then gets every
        // boolean from the source, nulls included.
        RealmFilter realmObject = realm.createObjectInternal(RealmFilter.class, ((RealmFilterRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Registered before the fields are copied, so any later lookup of the same source in this
        // operation finds this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        RealmFilterRealmProxyInterface realmObjectSource = (RealmFilterRealmProxyInterface) newObject;
        RealmFilterRealmProxyInterface realmObjectCopy = (RealmFilterRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$untidy(realmObjectSource.realmGet$untidy());
        realmObjectCopy.realmSet$inspection(realmObjectSource.realmGet$inspection());
        realmObjectCopy.realmSet$tidy(realmObjectSource.realmGet$tidy());
        realmObjectCopy.realmSet$defect(realmObjectSource.realmGet$defect());
        realmObjectCopy.realmSet$checkIn(realmObjectSource.realmGet$checkIn());
        realmObjectCopy.realmSet$onGoing(realmObjectSource.realmGet$onGoing());
        realmObjectCopy.realmSet$checkOut(realmObjectSource.realmGet$checkOut());
        return realmObject;
    }

    /**
     * Writes one object into the table through native calls without building a proxy, and returns
     * its row index; an object already managed by this Realm file just returns its current row
     * index.
     */
    public static long insert(Realm realm, RealmFilter object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmFilter.class);
        long tableNativePtr = table.getNativePtr();
        RealmFilterColumnInfo columnInfo = (RealmFilterColumnInfo) realm.getSchema().getColumnInfo(RealmFilter.class);
        long pkColumnIndex = columnInfo.idIndex;
        // Starts at NO_MATCH so that, with no id found, a new row is created below.
        long rowIndex = Table.NO_MATCH;
        // The int id is boxed to Object, both for the null test and so it can be handed to the
        // duplicate-key exception.
        Object primaryKeyValue = ((RealmFilterRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmFilterRealmProxyInterface)object).realmGet$id());
        }
        // insert never overwrites: an id already present throws a duplicate primary key exception
        // instead of returning.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RealmFilterRealmProxyInterface)object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row index for this object so the caller can map objects to rows.
        cache.put(object, rowIndex);

        // Null booleans are skipped, so the new row keeps whatever its column holds when the row
        // is created; only non-null values are written.
        Boolean realmGet$untidy = ((RealmFilterRealmProxyInterface)object).realmGet$untidy();
        if (realmGet$untidy != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.untidyIndex, rowIndex, realmGet$untidy, false);
        }

        Boolean realmGet$inspection = ((RealmFilterRealmProxyInterface)object).realmGet$inspection();
        if (realmGet$inspection != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.inspectionIndex, rowIndex, realmGet$inspection, false);
        }

        Boolean realmGet$tidy = ((RealmFilterRealmProxyInterface)object).realmGet$tidy();
        if (realmGet$tidy != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.tidyIndex, rowIndex, realmGet$tidy, false);
        }

        Boolean realmGet$defect = ((RealmFilterRealmProxyInterface)object).realmGet$defect();
        if (realmGet$defect != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.defectIndex, rowIndex, realmGet$defect, false);
        }

        Boolean realmGet$checkIn = ((RealmFilterRealmProxyInterface)object).realmGet$checkIn();
        if (realmGet$checkIn != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.checkInIndex, rowIndex, realmGet$checkIn, false);
        }

        Boolean realmGet$onGoing = ((RealmFilterRealmProxyInterface)object).realmGet$onGoing();
        if (realmGet$onGoing != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.onGoingIndex, rowIndex, realmGet$onGoing, false);
        }

        Boolean realmGet$checkOut = ((RealmFilterRealmProxyInterface)object).realmGet$checkOut();
        if (realmGet$checkOut != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.checkOutIndex, rowIndex, realmGet$checkOut, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: table, column info and id column are looked up once, then each object
     * not yet in the cache is inserted the same way, and a duplicate id throws partway through the
     * batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmFilter.class);
        long tableNativePtr = table.getNativePtr();
        RealmFilterColumnInfo columnInfo = (RealmFilterColumnInfo) realm.getSchema().getColumnInfo(RealmFilter.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmFilter object = null;
        while (objects.hasNext()) {
            object = (RealmFilter) objects.next();
            // Objects already recorded in the cache are skipped, so a source appearing twice in
            // the iterator is written only once.
            if(!cache.containsKey(object)) {
                // An object already managed by this Realm file is only recorded with its existing
                // row index, and no write happens.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Same lookup-then-create as the single insert; a found id throws instead of being
                // overwritten.
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((RealmFilterRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmFilterRealmProxyInterface)object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RealmFilterRealmProxyInterface)object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Boolean realmGet$untidy = ((RealmFilterRealmProxyInterface)object).realmGet$untidy();
                if (realmGet$untidy != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.untidyIndex, rowIndex, realmGet$untidy, false);
                }
                Boolean realmGet$inspection = ((RealmFilterRealmProxyInterface)object).realmGet$inspection();
                if (realmGet$inspection != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.inspectionIndex, rowIndex, realmGet$inspection, false);
                }
                Boolean realmGet$tidy = ((RealmFilterRealmProxyInterface)object).realmGet$tidy();
                if (realmGet$tidy != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.tidyIndex, rowIndex, realmGet$tidy, false);
                }
                Boolean realmGet$defect = ((RealmFilterRealmProxyInterface)object).realmGet$defect();
                if (realmGet$defect != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.defectIndex, rowIndex, realmGet$defect, false);
                }
                Boolean realmGet$checkIn = ((RealmFilterRealmProxyInterface)object).realmGet$checkIn();
                if (realmGet$checkIn != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.checkInIndex, rowIndex, realmGet$checkIn, false);
                }
                Boolean realmGet$onGoing = ((RealmFilterRealmProxyInterface)object).realmGet$onGoing();
                if (realmGet$onGoing != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.onGoingIndex, rowIndex, realmGet$onGoing, false);
                }
                Boolean realmGet$checkOut = ((RealmFilterRealmProxyInterface)object).realmGet$checkOut();
                if (realmGet$checkOut != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.checkOutIndex, rowIndex, realmGet$checkOut, false);
                }
            }
        }
    }

    /**
     * Upsert counterpart of insert: finds the row by id or creates it, then writes all seven
     * booleans, including nulls, and returns the row index.
     */
    public static long insertOrUpdate(Realm realm, RealmFilter object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmFilter.class);
        long tableNativePtr = table.getNativePtr();
        RealmFilterColumnInfo columnInfo = (RealmFilterColumnInfo) realm.getSchema().getColumnInfo(RealmFilter.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((RealmFilterRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmFilterRealmProxyInterface)object).realmGet$id());
        }
        // Unlike insert, an existing id is reused instead of throwing, so the row is updated in
        // place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RealmFilterRealmProxyInterface)object).realmGet$id());
        }
        // Cached before the fields are written, matching the insert helpers.
        cache.put(object, rowIndex);
        // Nulls are written explicitly here because a reused row may hold old values; for example,
        // untidy=true stored and a source with untidy=null leaves the column null afterwards.
        Boolean realmGet$untidy = ((RealmFilterRealmProxyInterface)object).realmGet$untidy();
        if (realmGet$untidy != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.untidyIndex, rowIndex, realmGet$untidy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.untidyIndex, rowIndex, false);
        }
        Boolean realmGet$inspection = ((RealmFilterRealmProxyInterface)object).realmGet$inspection();
        if (realmGet$inspection != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.inspectionIndex, rowIndex, realmGet$inspection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inspectionIndex, rowIndex, false);
        }
        Boolean realmGet$tidy = ((RealmFilterRealmProxyInterface)object).realmGet$tidy();
        if (realmGet$tidy != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.tidyIndex, rowIndex, realmGet$tidy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tidyIndex, rowIndex, false);
        }
        Boolean realmGet$defect = ((RealmFilterRealmProxyInterface)object).realmGet$defect();
        if (realmGet$defect != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.defectIndex, rowIndex, realmGet$defect, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defectIndex, rowIndex, false);
        }
        Boolean realmGet$checkIn = ((RealmFilterRealmProxyInterface)object).realmGet$checkIn();
        if (realmGet$checkIn != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.checkInIndex, rowIndex, realmGet$checkIn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checkInIndex, rowIndex, false);
        }
        Boolean realmGet$onGoing = ((RealmFilterRealmProxyInterface)object).realmGet$onGoing();
        if (realmGet$onGoing != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.onGoingIndex, rowIndex, realmGet$onGoing, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.onGoingIndex, rowIndex, false);
        }
        Boolean realmGet$checkOut = ((RealmFilterRealmProxyInterface)object).realmGet$checkOut();
        if (realmGet$checkOut != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.checkOutIndex, rowIndex, realmGet$checkOut, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checkOutIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each uncached object is matched by id or given a new row, and
     * all seven booleans, nulls included, are written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmFilter.class);
        long tableNativePtr = table.getNativePtr();
        RealmFilterColumnInfo columnInfo = (RealmFilterColumnInfo) realm.getSchema().getColumnInfo(RealmFilter.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmFilter object = null;
        while (objects.hasNext()) {
            object = (RealmFilter) objects.next();
            // Objects already in the cache are skipped, so repeats in the iterator are written
            // once.
            if(!cache.containsKey(object)) {
                // Objects already managed by this Realm file are recorded with their row index and
                // left unwritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((RealmFilterRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmFilterRealmProxyInterface)object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RealmFilterRealmProxyInterface)object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Boolean realmGet$untidy = ((RealmFilterRealmProxyInterface)object).realmGet$untidy();
                if (realmGet$untidy != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.untidyIndex, rowIndex, realmGet$untidy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.untidyIndex, rowIndex, false);
                }
                Boolean realmGet$inspection = ((RealmFilterRealmProxyInterface)object).realmGet$inspection();
                if (realmGet$inspection != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.inspectionIndex, rowIndex, realmGet$inspection, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.inspectionIndex, rowIndex, false);
                }
                Boolean realmGet$tidy = ((RealmFilterRealmProxyInterface)object).realmGet$tidy();
                if (realmGet$tidy != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.tidyIndex, rowIndex, realmGet$tidy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tidyIndex, rowIndex, false);
                }
                Boolean realmGet$defect = ((RealmFilterRealmProxyInterface)object).realmGet$defect();
                if (realmGet$defect != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.defectIndex, rowIndex, realmGet$defect, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.defectIndex, rowIndex, false);
                }
                Boolean realmGet$checkIn = ((RealmFilterRealmProxyInterface)object).realmGet$checkIn();
                if (realmGet$checkIn != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.checkInIndex, rowIndex, realmGet$checkIn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.checkInIndex, rowIndex, false);
                }
                Boolean realmGet$onGoing = ((RealmFilterRealmProxyInterface)object).realmGet$onGoing();
                if (realmGet$onGoing != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.onGoingIndex, rowIndex, realmGet$onGoing, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.onGoingIndex, rowIndex, false);
                }
                Boolean realmGet$checkOut = ((RealmFilterRealmProxyInterface)object).realmGet$checkOut();
                if (realmGet$checkOut != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.checkOutIndex, rowIndex, realmGet$checkOut, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.checkOutIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged RealmFilter holding the values of a managed one; returns null when the
     * object is null or the depth limit is exceeded, for example currentDepth 2 with maxDepth 1.
     */
    public static RealmFilter createDetachedCopy(RealmFilter realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Each CacheData stores the unmanaged copy and the shallowest depth it has been filled at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmFilter unmanagedObject;
        if (cachedObject == null) {
            // First visit: a fresh unmanaged object is cached at the current depth before its
            // fields are filled.
            unmanagedObject = new RealmFilter();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmFilter) cachedObject.object;
            }
            unmanagedObject = (RealmFilter) cachedObject.object;
            // Reached at a shallower depth than before: the same object is refilled and minDepth
            // lowered, so a copy first reached at depth 3 and later at depth 1 ends with minDepth
            // 1.
            cachedObject.minDepth = currentDepth;
        }
        RealmFilterRealmProxyInterface unmanagedCopy = (RealmFilterRealmProxyInterface) unmanagedObject;
        RealmFilterRealmProxyInterface realmSource = (RealmFilterRealmProxyInterface) realmObject;
        // The id is copied too, because the target is a plain RealmFilter whose id setter carries
        // no primary-key guard.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$untidy(realmSource.realmGet$untidy());
        unmanagedCopy.realmSet$inspection(realmSource.realmGet$inspection());
        unmanagedCopy.realmSet$tidy(realmSource.realmGet$tidy());
        unmanagedCopy.realmSet$defect(realmSource.realmGet$defect());
        unmanagedCopy.realmSet$checkIn(realmSource.realmGet$checkIn());
        unmanagedCopy.realmSet$onGoing(realmSource.realmGet$onGoing());
        unmanagedCopy.realmSet$checkOut(realmSource.realmGet$checkOut());

        return unmanagedObject;
    }

    /**
     * Overwrites every boolean on the managed target with the source's values, nulls included; the
     * id is not touched because both already share it, and the cache argument is not read.
     */
    static RealmFilter update(Realm realm, RealmFilter realmObject, RealmFilter newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmFilterRealmProxyInterface realmObjectTarget = (RealmFilterRealmProxyInterface) realmObject;
        RealmFilterRealmProxyInterface realmObjectSource = (RealmFilterRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$untidy(realmObjectSource.realmGet$untidy());
        realmObjectTarget.realmSet$inspection(realmObjectSource.realmGet$inspection());
        realmObjectTarget.realmSet$tidy(realmObjectSource.realmGet$tidy());
        realmObjectTarget.realmSet$defect(realmObjectSource.realmGet$defect());
        realmObjectTarget.realmSet$checkIn(realmObjectSource.realmGet$checkIn());
        realmObjectTarget.realmSet$onGoing(realmObjectSource.realmGet$onGoing());
        realmObjectTarget.realmSet$checkOut(realmObjectSource.realmGet$checkOut());
        return realmObject;
    }

    /**
     * Produces a one-line dump of all fields, or "Invalid object" when the object is deleted or
     * its Realm is closed, which would otherwise make the getters fail.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: RealmFilter =
        // proxy[{id:3},{untidy:true},{inspection:null},...,{checkOut:false}], with each null
        // Boolean printed as the text null.
        StringBuilder stringBuilder = new StringBuilder("RealmFilter = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{untidy:");
        stringBuilder.append(realmGet$untidy() != null ? realmGet$untidy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inspection:");
        stringBuilder.append(realmGet$inspection() != null ? realmGet$inspection() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tidy:");
        stringBuilder.append(realmGet$tidy() != null ? realmGet$tidy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defect:");
        stringBuilder.append(realmGet$defect() != null ? realmGet$defect() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkIn:");
        stringBuilder.append(realmGet$checkIn() != null ? realmGet$checkIn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onGoing:");
        stringBuilder.append(realmGet$onGoing() != null ? realmGet$onGoing() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkOut:");
        stringBuilder.append(realmGet$checkOut() != null ? realmGet$checkOut() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state so static helpers can read another object's Realm and row, as
     * copyOrUpdate and the insert methods do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored row (Realm file path, table name, row index), not the
     * field values, so it stays consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: row 5 adds 5, and row 4294967297 (2^32 + 1) gives
        // (2^32 + 1) ^ 1 = 2^32, which truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means an unmanaged RealmFilter never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        RealmFilterRealmProxy aRealmFilter = (RealmFilterRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmFilter.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, one null and one non-null do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmFilter.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same file and table but different row indices means different objects.
        if (proxyState.getRow$realm().getIndex() != aRealmFilter.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
