/*
 * Binds MeasurementEntity objects to rows of a Realm table, and moves their values between Java
 * objects, JSON and that table. Each instance holds a ProxyState (realm, row and construction
 * flags) and a MeasurementEntityColumnInfo with the column indices. realm$injectObjectContext
 * fills both from the thread-local BaseRealm.objectContext, which the static creators here set
 * just before the constructor runs and clear right after it. The realmGet$/realmSet$ accessors
 * then read and write the bound row; measurementId is an integer primary key that can't be changed
 * on a managed object. The static methods cover each way in and out: JSON object or stream, copy
 * or copy-with-update through a cache map, bulk insert or insertOrUpdate on the native table, and
 * detaching a managed row into a plain object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lanratra.health_device_feature.entity.MeasurementEntity;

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

public class MeasurementEntityRealmProxy extends MeasurementEntity
  implements RealmObjectProxy, MeasurementEntityRealmProxyInterface {

    /**
     * Holds the native column index of each of the eight persisted fields. The getters and setters
     * address the row through these indices, and the insert paths pass them to the static Table
     * calls. The same eight names appear in the same order in FIELD_NAMES and in
     * createExpectedObjectSchemaInfo, so adding or removing a field means changing all three.
     */
    static final class MeasurementEntityColumnInfo extends ColumnInfo {
        /**
         * Each index comes from addColumnDetails looking the field name up in the object schema,
         * so its value follows the table's layout and not the order of these declarations.
         */
        long measurementIdIndex;
        long deviceSerialIndex;
        long createDateIndex;
        long ecgDataIndex;
        long usedIdIndex;
        long measureTypeIndex;
        long firstValueIndex;
        long secondValueIndex;

        MeasurementEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to the base class matches the eight addColumnDetails calls that
            // follow.
            super(8);
            // The schema entry is looked up by the same class name that the expected schema
            // builder registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MeasurementEntity");
            this.measurementIdIndex = addColumnDetails("measurementId", objectSchemaInfo);
            this.deviceSerialIndex = addColumnDetails("deviceSerial", objectSchemaInfo);
            this.createDateIndex = addColumnDetails("createDate", objectSchemaInfo);
            this.ecgDataIndex = addColumnDetails("ecgData", objectSchemaInfo);
            this.usedIdIndex = addColumnDetails("usedId", objectSchemaInfo);
            this.measureTypeIndex = addColumnDetails("measureType", objectSchemaInfo);
            this.firstValueIndex = addColumnDetails("firstValue", objectSchemaInfo);
            this.secondValueIndex = addColumnDetails("secondValue", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class takes the mutability flag, then copy(src, this)
         * fills in the eight indices from the source.
         */
        MeasurementEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MeasurementEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MeasurementEntityColumnInfo src = (MeasurementEntityColumnInfo) rawSrc;
            final MeasurementEntityColumnInfo dst = (MeasurementEntityColumnInfo) rawDst;
            dst.measurementIdIndex = src.measurementIdIndex;
            dst.deviceSerialIndex = src.deviceSerialIndex;
            dst.createDateIndex = src.createDateIndex;
            dst.ecgDataIndex = src.ecgDataIndex;
            dst.usedIdIndex = src.usedIdIndex;
            dst.measureTypeIndex = src.measureTypeIndex;
            dst.firstValueIndex = src.firstValueIndex;
            dst.secondValueIndex = src.secondValueIndex;
        }
    }

    /**
     * Built once when the class loads. This initializer runs before the static block below; that
     * order causes no problem because the builder does not read FIELD_NAMES.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set per instance by realm$injectObjectContext from the thread-local context. Every accessor
     * finds its column through it.
     */
    private MeasurementEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It carries the realm, the bound row and the
     * construction flags that decide which branch each setter takes.
     */
    private ProxyState<MeasurementEntity> proxyState;
    /**
     * An unmodifiable list of the persisted field names, in the same order as the column info and
     * the expected schema.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("measurementId");
        fieldNames.add("deviceSerial");
        fieldNames.add("createDate");
        fieldNames.add("ecgData");
        fieldNames.add("usedId");
        fieldNames.add("measureType");
        fieldNames.add("firstValue");
        fieldNames.add("secondValue");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Dereferences proxyState, so realm$injectObjectContext must have filled it before this body
     * runs. Marking construction as finished switches the setters from their default-value branch
     * to the checked branch that writes the row.
     */
    MeasurementEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is kept per thread. This method must therefore run on the thread that called
        // objectContext.set, and before that caller's finally block clears it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MeasurementEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MeasurementEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$measurementId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.measurementIdIndex);
    }

    @Override
    public void realmSet$measurementId(int value) {
        // While the object is still being built, any value assigned to the key is dropped without
        // error.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

            // After construction, every call checks the realm and then throws, so the key of a
            // managed object can't change. createDetachedCopy sets the key on a plain
            // MeasurementEntity, which doesn't reach this override.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'measurementId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceSerial() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceSerialIndex);
    }

    @Override
    public void realmSet$deviceSerial(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the flag is false, as copy and the update lookups pass it, a value assigned
            // during construction is dropped; those callers set the fields explicitly once the
            // object exists.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceSerialIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deviceSerialIndex, row.getIndex(), value, true);
            }
            return;
        }

        // checkIfValid runs first, so a closed realm or a call from the wrong thread fails before
        // anything is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceSerialIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deviceSerialIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createDateIndex);
    }

    @Override
    public void realmSet$createDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createDateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ecgData() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ecgDataIndex);
    }

    @Override
    public void realmSet$ecgData(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ecgDataIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ecgDataIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ecgDataIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ecgDataIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$usedId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.usedIdIndex);
    }

    @Override
    public void realmSet$usedId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usedIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.usedIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usedIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.usedIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$measureType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.measureTypeIndex);
    }

    @Override
    public void realmSet$measureType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.measureTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.measureTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.measureTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.measureTypeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$firstValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstValueIndex);
    }

    @Override
    public void realmSet$firstValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstValueIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.firstValueIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstValueIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.firstValueIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$secondValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.secondValueIndex);
    }

    @Override
    public void realmSet$secondValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.secondValueIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.secondValueIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.secondValueIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.secondValueIndex, value);
        }
    }

    /**
     * Describes the table this class expects. measurementId is an INTEGER column with all three
     * flags set, matching its role as the key that the lookups and the immutable setter rely on.
     * The seven STRING columns have every flag clear, so they accept the nulls that the setters
     * and insertOrUpdate write.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MeasurementEntity");
        builder.addPersistedProperty("measurementId", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("deviceSerial", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ecgData", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("usedId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("measureType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("firstValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("secondValue", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load; no builder runs per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indices against the given schema, giving the indices that the accessors
     * and insert paths use.
     */
    public static MeasurementEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MeasurementEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns the same unmodifiable list on every call, in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Turns one JSON object into a managed MeasurementEntity. With update set, an existing row
     * with the same key is reused; otherwise a new row is created. Afterwards, only the fields
     * named in the JSON are written.
     */
    public static MeasurementEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        MeasurementEntity obj = null;
        // In update mode a null key skips the search, and the code falls through to creating a new
        // row.
        if (update) {
            Table table = realm.getTable(MeasurementEntity.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("measurementId")) {
                // The key is read as a long for the search here, but as an int when the row is
                // created below.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("measurementId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The new proxy is bound to this row through the thread-local context. The finally
                // block clears the context even if construction throws, so no later construction
                // on this thread picks up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so any default set during construction
                    // can't overwrite the cells already in the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MeasurementEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.MeasurementEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The key must be present in the JSON,
        // though it may be null.
        if (obj == null) {
            if (!json.has("measurementId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'measurementId'.");
            }
            if (json.isNull("measurementId")) {
                // A JSON null key is handed to createObjectInternal as a null primary key.
                obj = (io.realm.MeasurementEntityRealmProxy) realm.createObjectInternal(MeasurementEntity.class, null, true, excludeFields);
            } else {
                // acceptDefaultValue is true, so values assigned during construction are stored in
                // the new row before the JSON values below replace them.
                obj = (io.realm.MeasurementEntityRealmProxy) realm.createObjectInternal(MeasurementEntity.class, json.getInt("measurementId"), true, excludeFields);
            }
        }

        // An absent key leaves the cell as it was, while an explicit null clears it. For example,
        // with update true and a row keyed 5 already stored, the JSON {measurementId: 5, ecgData:
        // null} nulls ecgData and keeps the other six strings.
        if (json.has("deviceSerial")) {
            if (json.isNull("deviceSerial")) {
                ((MeasurementEntityRealmProxyInterface) obj).realmSet$deviceSerial(null);
            } else {
                ((MeasurementEntityRealmProxyInterface) obj).realmSet$deviceSerial((String) json.getString("deviceSerial"));
            }
        }
        if (json.has("createDate")) {
            if (json.isNull("createDate")) {
                ((MeasurementEntityRealmProxyInterface) obj).realmSet$createDate(null);
            } else {
                ((MeasurementEntityRealmProxyInterface) obj).realmSet$createDate((String) json.getString("createDate"));
            }
        }
        if (json.has("ecgData")) {
            if (json.isNull("ecgData")) {
                ((MeasurementEntityRealmProxyInterface) obj).realmSet$ecgData(null);
            } else {
                ((MeasurementEntityRealmProxyInterface) obj).realmSet$ecgData((String) json.getString("ecgData"));
            }
        }
        if (json.has("usedId")) {
            if (json.isNull("usedId")) {
                ((MeasurementEntityRealmProxyInterface) obj).realmSet$usedId(null);
            } else {
                ((MeasurementEntityRealmProxyInterface) obj).realmSet$usedId((String) json.getString("usedId"));
            }
        }
        if (json.has("measureType")) {
            if (json.isNull("measureType")) {
                ((MeasurementEntityRealmProxyInterface) obj).realmSet$measureType(null);
            } else {
                ((MeasurementEntityRealmProxyInterface) obj).realmSet$measureType((String) json.getString("measureType"));
            }
        }
        if (json.has("firstValue")) {
            if (json.isNull("firstValue")) {
                ((MeasurementEntityRealmProxyInterface) obj).realmSet$firstValue(null);
            } else {
                ((MeasurementEntityRealmProxyInterface) obj).realmSet$firstValue((String) json.getString("firstValue"));
            }
        }
        if (json.has("secondValue")) {
            if (json.isNull("secondValue")) {
                ((MeasurementEntityRealmProxyInterface) obj).realmSet$secondValue(null);
            } else {
                ((MeasurementEntityRealmProxyInterface) obj).realmSet$secondValue((String) json.getString("secondValue"));
            }
        }
        // In either branch the result is a proxy managed by realm.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain MeasurementEntity, then copies it into
     * the realm in a single step.
     */
    public static MeasurementEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Values are gathered on an unmanaged object, so nothing touches the table until the whole
        // JSON object has been read.
        final MeasurementEntity obj = new MeasurementEntity();
        final MeasurementEntityRealmProxyInterface objProxy = (MeasurementEntityRealmProxyInterface) obj;
        reader.beginObject();
        // Keys may come in any order. A repeated key overwrites the earlier value, and an unknown
        // key is skipped together with its whole value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("measurementId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, so the reader is
                    // already past the bad value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'measurementId' to null.");
                } else {
                    objProxy.realmSet$measurementId((int) reader.nextInt());
                }
                // Set only for a non-null key, because the null case has thrown above.
                jsonHasPrimaryKey = true;
            } else if (name.equals("deviceSerial")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deviceSerial(null);
                } else {
                    objProxy.realmSet$deviceSerial((String) reader.nextString());
                }
            } else if (name.equals("createDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createDate(null);
                } else {
                    objProxy.realmSet$createDate((String) reader.nextString());
                }
            } else if (name.equals("ecgData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ecgData(null);
                } else {
                    objProxy.realmSet$ecgData((String) reader.nextString());
                }
            } else if (name.equals("usedId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$usedId(null);
                } else {
                    objProxy.realmSet$usedId((String) reader.nextString());
                }
            } else if (name.equals("measureType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$measureType(null);
                } else {
                    objProxy.realmSet$measureType((String) reader.nextString());
                }
            } else if (name.equals("firstValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$firstValue(null);
                } else {
                    objProxy.realmSet$firstValue((String) reader.nextString());
                }
            } else if (name.equals("secondValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$secondValue(null);
                } else {
                    objProxy.realmSet$secondValue((String) reader.nextString());
                }
            } else {
                // skipValue also discards a nested object or array, so the reader stays aligned on
                // the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a missing key is reported only once the whole object has
        // been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'measurementId'.");
        }
        // copyToRealm creates the managed row from the gathered values, and its managed result is
        // returned instead of obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the managed counterpart of object, either by reusing it, by finding it in the cache,
     * by updating the row with the same key, or by copying it into a new row.
     */
    public static MeasurementEntity copyOrUpdate(Realm realm, MeasurementEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            ProxyState<?> realmObjectProxyState = proxy.realmGet$proxyState();
            if (realmObjectProxyState.getRealm$realm() != null) {
                BaseRealm realmContext = realmObjectProxyState.getRealm$realm();
                // A managed object whose realm runs on another thread is rejected before any
                // lookup.
                if (realmContext.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } 
                // An object already managed by a realm at the same path is returned as it is, with
                // no copy and no cache entry.
                if (realmContext.getPath().equals(realm.getPath())) {
                    return object;
                } 
            } 
        } 
        // Taken before the cache check but used only on the update path below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for the whole operation, so
        // a source seen earlier gets the same managed object again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MeasurementEntity) cachedRealmObject;
        } 
        io.realm.MeasurementEntityRealmProxy realmObject = null;
        // In update mode the key is looked up first. If no row has it, update is turned off and
        // the object is copied as new.
        if (update) {
            Table table = realm.getTable(MeasurementEntity.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, ((MeasurementEntityRealmProxyInterface) object).realmGet$measurementId());
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    // As on the JSON path, the context binds the new proxy to the found row with
                    // defaults rejected, and the finally block clears it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MeasurementEntity.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.MeasurementEntityRealmProxy();
                    // Cached before update() runs, so this source maps to the proxy bound to the
                    // existing row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        } 
        // realmObject is non-null exactly when update is still true here, so update() always gets
        // a bound proxy and copy() is used otherwise.
        return (update) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row for newObject unless the cache already holds a counterpart for it.
     */
    public static MeasurementEntity copy(Realm realm, MeasurementEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MeasurementEntity) cachedRealmObject;
        } 
        // The new row gets the source's key at creation. acceptDefaultValue false drops any
        // defaults assigned during construction, and the seven string fields are copied over
        // afterwards, nulls included.
        MeasurementEntity realmObject = realm.createObjectInternal(MeasurementEntity.class, ((MeasurementEntityRealmProxyInterface) newObject).realmGet$measurementId(), false, Collections.<String>emptyList());
        // Registered as soon as the row exists, before the fields are filled.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((MeasurementEntityRealmProxyInterface) realmObject).realmSet$deviceSerial(((MeasurementEntityRealmProxyInterface) newObject).realmGet$deviceSerial());
        ((MeasurementEntityRealmProxyInterface) realmObject).realmSet$createDate(((MeasurementEntityRealmProxyInterface) newObject).realmGet$createDate());
        ((MeasurementEntityRealmProxyInterface) realmObject).realmSet$ecgData(((MeasurementEntityRealmProxyInterface) newObject).realmGet$ecgData());
        ((MeasurementEntityRealmProxyInterface) realmObject).realmSet$usedId(((MeasurementEntityRealmProxyInterface) newObject).realmGet$usedId());
        ((MeasurementEntityRealmProxyInterface) realmObject).realmSet$measureType(((MeasurementEntityRealmProxyInterface) newObject).realmGet$measureType());
        ((MeasurementEntityRealmProxyInterface) realmObject).realmSet$firstValue(((MeasurementEntityRealmProxyInterface) newObject).realmGet$firstValue());
        ((MeasurementEntityRealmProxyInterface) realmObject).realmSet$secondValue(((MeasurementEntityRealmProxyInterface) newObject).realmGet$secondValue());
        return realmObject;
    }

    /**
     * Writes one object straight to the native table without building a proxy, and returns its row
     * index. An existing key is refused.
     */
    public static long insert(Realm realm, MeasurementEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            ProxyState<?> realmObjectProxyState = proxy.realmGet$proxyState();
            // An object already managed by a realm at this path is not written again; its current
            // row index is returned.
            if (realmObjectProxyState.getRealm$realm() != null && realmObjectProxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxyState.getRow$realm().getIndex();
            } 
        } 
        Table table = realm.getTable(MeasurementEntity.class);
        // The native pointer lets the field writes below go directly to the table.
        long tableNativePtr = table.getNativePtr();
        MeasurementEntityColumnInfo columnInfo = (MeasurementEntityColumnInfo) realm.getSchema().getColumnInfo(MeasurementEntity.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((MeasurementEntityRealmProxyInterface) object).realmGet$measurementId();
        if (primaryKeyValue != null) {
            // Searches for an existing row with the same key.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MeasurementEntityRealmProxyInterface) object).realmGet$measurementId());
        } 
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((MeasurementEntityRealmProxyInterface) object).realmGet$measurementId());
        } else {
            // Plain insert won't reuse a row: a found key goes to
            // throwDuplicatePrimaryKeyException instead of being overwritten.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        } 
        // Records which row the object went to, so the caller can resolve it later.
        cache.put(object, rowIndex);
        // Only non-null strings are written; a null field is not written at all on the freshly
        // created row. The final false marks these writes as ordinary values, not defaults.
        String realmGet$deviceSerial = ((MeasurementEntityRealmProxyInterface) object).realmGet$deviceSerial();
        if (realmGet$deviceSerial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialIndex, rowIndex, realmGet$deviceSerial, false);
        } 
        String realmGet$createDate = ((MeasurementEntityRealmProxyInterface) object).realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate, false);
        } 
        String realmGet$ecgData = ((MeasurementEntityRealmProxyInterface) object).realmGet$ecgData();
        if (realmGet$ecgData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ecgDataIndex, rowIndex, realmGet$ecgData, false);
        } 
        String realmGet$usedId = ((MeasurementEntityRealmProxyInterface) object).realmGet$usedId();
        if (realmGet$usedId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usedIdIndex, rowIndex, realmGet$usedId, false);
        } 
        String realmGet$measureType = ((MeasurementEntityRealmProxyInterface) object).realmGet$measureType();
        if (realmGet$measureType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.measureTypeIndex, rowIndex, realmGet$measureType, false);
        } 
        String realmGet$firstValue = ((MeasurementEntityRealmProxyInterface) object).realmGet$firstValue();
        if (realmGet$firstValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstValueIndex, rowIndex, realmGet$firstValue, false);
        } 
        String realmGet$secondValue = ((MeasurementEntityRealmProxyInterface) object).realmGet$secondValue();
        if (realmGet$secondValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondValueIndex, rowIndex, realmGet$secondValue, false);
        } 
        return rowIndex;
    }

    /**
     * The batch form of insert. It fetches the table, native pointer, column info and key column
     * once, and then runs the single-object logic for each element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MeasurementEntity.class);
        long tableNativePtr = table.getNativePtr();
        MeasurementEntityColumnInfo columnInfo = (MeasurementEntityColumnInfo) realm.getSchema().getColumnInfo(MeasurementEntity.class);
        long pkColumnIndex = table.getPrimaryKey();
        MeasurementEntity object = null;
        while (objects.hasNext()) {
            object = (MeasurementEntity) objects.next();
            // Objects already in the cache, including repeats within this iterator, are skipped,
            // so each one is processed at most once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    ProxyState<?> realmObjectProxyState = proxy.realmGet$proxyState();
                    if (realmObjectProxyState.getRealm$realm() != null && realmObjectProxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already managed by this realm is only recorded with its row
                        // index; its fields are not written.
                        cache.put(object, realmObjectProxyState.getRow$realm().getIndex());
                        continue;
                    } 
                } 
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((MeasurementEntityRealmProxyInterface) object).realmGet$measurementId();
                if (primaryKeyValue != null) {
                    // This search also finds rows created earlier in this same batch.
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MeasurementEntityRealmProxyInterface) object).realmGet$measurementId());
                } 
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((MeasurementEntityRealmProxyInterface) object).realmGet$measurementId());
                } else {
                    // A key already in the table, including one added earlier in this batch by a
                    // different object, goes to the duplicate-key path.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                } 
                // Cached right after the row is chosen, before its fields are written.
                cache.put(object, rowIndex);
                String realmGet$deviceSerial = ((MeasurementEntityRealmProxyInterface) object).realmGet$deviceSerial();
                if (realmGet$deviceSerial != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialIndex, rowIndex, realmGet$deviceSerial, false);
                } 
                String realmGet$createDate = ((MeasurementEntityRealmProxyInterface) object).realmGet$createDate();
                if (realmGet$createDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate, false);
                } 
                String realmGet$ecgData = ((MeasurementEntityRealmProxyInterface) object).realmGet$ecgData();
                if (realmGet$ecgData != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ecgDataIndex, rowIndex, realmGet$ecgData, false);
                } 
                String realmGet$usedId = ((MeasurementEntityRealmProxyInterface) object).realmGet$usedId();
                if (realmGet$usedId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usedIdIndex, rowIndex, realmGet$usedId, false);
                } 
                String realmGet$measureType = ((MeasurementEntityRealmProxyInterface) object).realmGet$measureType();
                if (realmGet$measureType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.measureTypeIndex, rowIndex, realmGet$measureType, false);
                } 
                String realmGet$firstValue = ((MeasurementEntityRealmProxyInterface) object).realmGet$firstValue();
                if (realmGet$firstValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstValueIndex, rowIndex, realmGet$firstValue, false);
                } 
                String realmGet$secondValue = ((MeasurementEntityRealmProxyInterface) object).realmGet$secondValue();
                if (realmGet$secondValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.secondValueIndex, rowIndex, realmGet$secondValue, false);
                } 
            } 
        } 
    }

    /**
     * Like insert, but a row with the same key is reused and overwritten instead of refused. Every
     * string column is written, so afterwards the row mirrors the object.
     */
    public static long insertOrUpdate(Realm realm, MeasurementEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            ProxyState<?> realmObjectProxyState = proxy.realmGet$proxyState();
            // An object already managed in this realm is left untouched, and its row index is
            // returned.
            if (realmObjectProxyState.getRealm$realm() != null && realmObjectProxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxyState.getRow$realm().getIndex();
            } 
        } 
        Table table = realm.getTable(MeasurementEntity.class);
        long tableNativePtr = table.getNativePtr();
        MeasurementEntityColumnInfo columnInfo = (MeasurementEntityColumnInfo) realm.getSchema().getColumnInfo(MeasurementEntity.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((MeasurementEntityRealmProxyInterface) object).realmGet$measurementId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MeasurementEntityRealmProxyInterface) object).realmGet$measurementId());
        } 
        // With no else branch, a found row is kept and then overwritten below, so this call both
        // creates and updates.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((MeasurementEntityRealmProxyInterface) object).realmGet$measurementId());
        } 
        cache.put(object, rowIndex);
        // A null source value clears the cell. For example, if the row keyed 7 holds deviceSerial
        // A and the object's deviceSerial is null, that cell becomes null.
        String realmGet$deviceSerial = ((MeasurementEntityRealmProxyInterface) object).realmGet$deviceSerial();
        if (realmGet$deviceSerial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialIndex, rowIndex, realmGet$deviceSerial, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceSerialIndex, rowIndex, false);
        } 
        String realmGet$createDate = ((MeasurementEntityRealmProxyInterface) object).realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, rowIndex, false);
        } 
        String realmGet$ecgData = ((MeasurementEntityRealmProxyInterface) object).realmGet$ecgData();
        if (realmGet$ecgData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ecgDataIndex, rowIndex, realmGet$ecgData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ecgDataIndex, rowIndex, false);
        } 
        String realmGet$usedId = ((MeasurementEntityRealmProxyInterface) object).realmGet$usedId();
        if (realmGet$usedId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usedIdIndex, rowIndex, realmGet$usedId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usedIdIndex, rowIndex, false);
        } 
        String realmGet$measureType = ((MeasurementEntityRealmProxyInterface) object).realmGet$measureType();
        if (realmGet$measureType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.measureTypeIndex, rowIndex, realmGet$measureType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.measureTypeIndex, rowIndex, false);
        } 
        String realmGet$firstValue = ((MeasurementEntityRealmProxyInterface) object).realmGet$firstValue();
        if (realmGet$firstValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstValueIndex, rowIndex, realmGet$firstValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstValueIndex, rowIndex, false);
        } 
        String realmGet$secondValue = ((MeasurementEntityRealmProxyInterface) object).realmGet$secondValue();
        if (realmGet$secondValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondValueIndex, rowIndex, realmGet$secondValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.secondValueIndex, rowIndex, false);
        } 
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate, with the table, pointer, column info and key column
     * fetched once for all elements.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MeasurementEntity.class);
        long tableNativePtr = table.getNativePtr();
        MeasurementEntityColumnInfo columnInfo = (MeasurementEntityColumnInfo) realm.getSchema().getColumnInfo(MeasurementEntity.class);
        long pkColumnIndex = table.getPrimaryKey();
        MeasurementEntity object = null;
        while (objects.hasNext()) {
            object = (MeasurementEntity) objects.next();
            // Skips objects already handled in this batch, or by an earlier call that shares the
            // same cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    ProxyState<?> realmObjectProxyState = proxy.realmGet$proxyState();
                    // An object managed by this realm is only mapped to its row index, with no
                    // writes.
                    if (realmObjectProxyState.getRealm$realm() != null && realmObjectProxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxyState.getRow$realm().getIndex());
                        continue;
                    } 
                } 
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((MeasurementEntityRealmProxyInterface) object).realmGet$measurementId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MeasurementEntityRealmProxyInterface) object).realmGet$measurementId());
                } 
                if (rowIndex == Table.NO_MATCH) {
                    // If the key was seen earlier in the batch, the search above found that row,
                    // and this later object's values replace the earlier ones.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((MeasurementEntityRealmProxyInterface) object).realmGet$measurementId());
                } 
                cache.put(object, rowIndex);
                // As in the single-object form, every string column is written and a null value
                // clears its cell.
                String realmGet$deviceSerial = ((MeasurementEntityRealmProxyInterface) object).realmGet$deviceSerial();
                if (realmGet$deviceSerial != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialIndex, rowIndex, realmGet$deviceSerial, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceSerialIndex, rowIndex, false);
                } 
                String realmGet$createDate = ((MeasurementEntityRealmProxyInterface) object).realmGet$createDate();
                if (realmGet$createDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, rowIndex, false);
                } 
                String realmGet$ecgData = ((MeasurementEntityRealmProxyInterface) object).realmGet$ecgData();
                if (realmGet$ecgData != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ecgDataIndex, rowIndex, realmGet$ecgData, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ecgDataIndex, rowIndex, false);
                } 
                String realmGet$usedId = ((MeasurementEntityRealmProxyInterface) object).realmGet$usedId();
                if (realmGet$usedId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usedIdIndex, rowIndex, realmGet$usedId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usedIdIndex, rowIndex, false);
                } 
                String realmGet$measureType = ((MeasurementEntityRealmProxyInterface) object).realmGet$measureType();
                if (realmGet$measureType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.measureTypeIndex, rowIndex, realmGet$measureType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.measureTypeIndex, rowIndex, false);
                } 
                String realmGet$firstValue = ((MeasurementEntityRealmProxyInterface) object).realmGet$firstValue();
                if (realmGet$firstValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstValueIndex, rowIndex, realmGet$firstValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstValueIndex, rowIndex, false);
                } 
                String realmGet$secondValue = ((MeasurementEntityRealmProxyInterface) object).realmGet$secondValue();
                if (realmGet$secondValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.secondValueIndex, rowIndex, realmGet$secondValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.secondValueIndex, rowIndex, false);
                } 
            } 
        } 
    }

    /**
     * Builds an unmanaged MeasurementEntity holding the values of a managed one. The cache records
     * how deep in the copy each object was reached.
     */
    public static MeasurementEntity createDetachedCopy(MeasurementEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for null input, null is returned instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        } 
        MeasurementEntity unmanagedObject;
        // For each managed object, the cache keeps its unmanaged copy and the smallest depth at
        // which it was reached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new MeasurementEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as it is. If the object is
            // now reached shallower, the same copy is refilled and minDepth is lowered. For
            // example, an object first seen at depth 2 and then at depth 1 gives 1 < 2, so its
            // fields are copied again and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (MeasurementEntity) cachedObject.object;
            } 
            unmanagedObject = (MeasurementEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } 
        ((MeasurementEntityRealmProxyInterface) unmanagedObject).realmSet$measurementId(((MeasurementEntityRealmProxyInterface) realmObject).realmGet$measurementId());
        ((MeasurementEntityRealmProxyInterface) unmanagedObject).realmSet$deviceSerial(((MeasurementEntityRealmProxyInterface) realmObject).realmGet$deviceSerial());
        ((MeasurementEntityRealmProxyInterface) unmanagedObject).realmSet$createDate(((MeasurementEntityRealmProxyInterface) realmObject).realmGet$createDate());
        ((MeasurementEntityRealmProxyInterface) unmanagedObject).realmSet$ecgData(((MeasurementEntityRealmProxyInterface) realmObject).realmGet$ecgData());
        ((MeasurementEntityRealmProxyInterface) unmanagedObject).realmSet$usedId(((MeasurementEntityRealmProxyInterface) realmObject).realmGet$usedId());
        ((MeasurementEntityRealmProxyInterface) unmanagedObject).realmSet$measureType(((MeasurementEntityRealmProxyInterface) realmObject).realmGet$measureType());
        ((MeasurementEntityRealmProxyInterface) unmanagedObject).realmSet$firstValue(((MeasurementEntityRealmProxyInterface) realmObject).realmGet$firstValue());
        ((MeasurementEntityRealmProxyInterface) unmanagedObject).realmSet$secondValue(((MeasurementEntityRealmProxyInterface) realmObject).realmGet$secondValue());
        // The result is a plain MeasurementEntity rather than this proxy type, with every field
        // copied, the key included.
        return unmanagedObject;
    }

    /**
     * Copies the seven non-key fields from newObject onto the managed realmObject, nulls included.
     * The key is not touched because its setter throws after construction.
     */
    static MeasurementEntity update(Realm realm, MeasurementEntity realmObject, MeasurementEntity newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((MeasurementEntityRealmProxyInterface) realmObject).realmSet$deviceSerial(((MeasurementEntityRealmProxyInterface) newObject).realmGet$deviceSerial());
        ((MeasurementEntityRealmProxyInterface) realmObject).realmSet$createDate(((MeasurementEntityRealmProxyInterface) newObject).realmGet$createDate());
        ((MeasurementEntityRealmProxyInterface) realmObject).realmSet$ecgData(((MeasurementEntityRealmProxyInterface) newObject).realmGet$ecgData());
        ((MeasurementEntityRealmProxyInterface) realmObject).realmSet$usedId(((MeasurementEntityRealmProxyInterface) newObject).realmGet$usedId());
        ((MeasurementEntityRealmProxyInterface) realmObject).realmSet$measureType(((MeasurementEntityRealmProxyInterface) newObject).realmGet$measureType());
        ((MeasurementEntityRealmProxyInterface) realmObject).realmSet$firstValue(((MeasurementEntityRealmProxyInterface) newObject).realmGet$firstValue());
        ((MeasurementEntityRealmProxyInterface) realmObject).realmSet$secondValue(((MeasurementEntityRealmProxyInterface) newObject).realmGet$secondValue());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object whose row or realm is no longer valid prints a fixed text instead of reading
        // the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For key 3 with only ecgData set to x, this builds MeasurementEntity =
        // proxy[{measurementId:3},{deviceSerial:null},{createDate:null},{ecgData:x},{usedId:null},{measureType:null},{firstValue:null},{secondValue:null}].
        // A null cell prints the text null, the same as a stored string null.
        StringBuilder stringBuilder = new StringBuilder("MeasurementEntity = proxy[");
        stringBuilder.append("{measurementId:");
        stringBuilder.append(realmGet$measurementId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceSerial:");
        // Each string getter is called twice, and every call checks the realm again.
        stringBuilder.append(realmGet$deviceSerial() != null ? realmGet$deviceSerial() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createDate:");
        stringBuilder.append(realmGet$createDate() != null ? realmGet$createDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ecgData:");
        stringBuilder.append(realmGet$ecgData() != null ? realmGet$ecgData() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usedId:");
        stringBuilder.append(realmGet$usedId() != null ? realmGet$usedId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{measureType:");
        stringBuilder.append(realmGet$measureType() != null ? realmGet$measureType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstValue:");
        stringBuilder.append(realmGet$firstValue() != null ? realmGet$firstValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondValue:");
        stringBuilder.append(realmGet$secondValue() != null ? realmGet$secondValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by xoring its two halves. Index 5 yields 5,
        // while an index of 2^32 + 5 yields 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeasurementEntityRealmProxy aMeasurementEntity = (MeasurementEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMeasurementEntity.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMeasurementEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared as raw longs; the cells' contents are never read.
        if (proxyState.getRow$realm().getIndex() != aMeasurementEntity.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Names the backing table: the class name with a class_ prefix.
     */
    public static String getTableName() {
        return "class_MeasurementEntity";
    }
}
