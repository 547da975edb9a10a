// Stand-in for Realm (realm-java), which cannot run on a JVM here: an in-memory store of copies of the objects, kept per class.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm extends BaseRealm {

    private static final Map<Class<?>, List<Object>> objects = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    /**
     * Starts the store empty, with a default configuration.
     */
    public static void init(Context context) {
        objects.clear();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return new Realm(defaultConfiguration);
    }

    /**
     * Writes go straight to the store, so a transaction only marks where they begin and end.
     */
    public void beginTransaction() {
        checkIfValid();
    }

    public void commitTransaction() {
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        transaction.execute(this);
        commitTransaction();
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return copyToRealmOrUpdate(object);
    }

    /**
     * Stores a copy of the object, overwriting the stored one with the same primary key in place,
     * and returns the stored object. Linked objects are copied too; those with a primary key are
     * stored in their own class the same way.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkIfValid();
        Field key = primaryKey(object.getClass());
        List<Object> stored = objectsOf(object.getClass());
        Object target = null;
        if (key != null) {
            for (Object candidate : stored) {
                if (Objects.equals(read(candidate, key), read(object, key))) {
                    target = candidate;
                }
            }
        }
        if (target == null) {
            target = newInstance(object.getClass());
            stored.add(target);
        }
        copyFields(object, target);
        return (E) target;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        objects.remove(clazz);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(clazz);
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return new Table(clazz.getSimpleName());
    }

    RealmSchema getSchema() {
        return new RealmSchema();
    }

    /**
     * Stores a new object of the class with the given primary key value.
     */
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue,
            boolean acceptDefaultValue, List<String> excludeFields) {
        E object = newInstance(clazz);
        Field key = primaryKey(clazz);
        if (key != null) {
            write(object, key, primaryKeyValue);
        }
        return copyToRealmOrUpdate(object);
    }

    static List<Object> objectsOf(Class<?> clazz) {
        List<Object> list = objects.get(clazz);
        if (list == null) {
            list = new ArrayList<>();
            objects.put(clazz, list);
        }
        return list;
    }

    /**
     * Finds the named field in the class or its superclasses.
     */
    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Object read(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Object object, Field field, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /**
     * The stored (non-static) fields of a model class, up to RealmObject.
     */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    @SuppressWarnings("unchecked")
    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Copies every field; a linked object is replaced by its stored copy when its class has a
     * primary key, and by a fresh copy kept only in this link otherwise.
     */
    private void copyFields(Object source, Object target) {
        for (Field field : fields(source.getClass())) {
            Object value = read(source, field);
            if (value instanceof RealmModel) {
                if (primaryKey(value.getClass()) != null) {
                    value = copyToRealmOrUpdate((RealmModel) value);
                } else {
                    Object copy = newInstance(value.getClass());
                    copyFields(value, copy);
                    value = copy;
                }
            }
            write(target, field, value);
        }
    }
}
