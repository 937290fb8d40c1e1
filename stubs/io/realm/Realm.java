/*
 * Stand-in for the Realm database (Realm's own library needs native code that runs on Android
 * only). A plain store with just the calls this app makes: the stored objects are kept in a file
 * of the app's files directory, named by the default configuration, read when that configuration
 * is set and written (Java serialization) when a transaction ends.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps every class's objects in one static map, read from the configured file when the default
 * configuration is set and rewritten whole after each transaction.
 */
public class Realm implements Closeable {

    private static final Map<Class<?>, List<RealmModel>> STORE = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;
    private static File directory;
    private static File file;

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        directory = context.getFilesDir();
    }

    @SuppressWarnings("unchecked")
    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
        file = new File(directory, configuration.name);
        synchronized (STORE) {
            STORE.clear();
            if (file.exists()) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                    STORE.putAll((Map<Class<?>, List<RealmModel>>) in.readObject());
                } catch (IOException | ClassNotFoundException e) {
                    throw new IllegalStateException("Cannot read " + file, e);
                }
            }
        }
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init and setDefaultConfiguration first");
        }
        return new Realm();
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (STORE) {
            // The map is saved in the finally block even when the transaction throws, so partial
            // changes stay, unlike Realm, which cancels the transaction.
            try {
                transaction.execute(this);
            } finally {
                try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                    out.writeObject(STORE);
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot write " + file, e);
                }
            }
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(rows(clazz));
    }

    /**
     * Appends a copy every time, unlike Realm, which updates a stored object with the same primary
     * key.
     */
    @SuppressWarnings("unchecked")
    public void insertOrUpdate(RealmModel object) {
        ((List<RealmModel>) rows(object.getClass())).add(copy(object));
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return copy(object);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copy(object));
        }
        return copies;
    }

    /**
     * Does nothing here, unlike Realm, where close releases the instance.
     */
    @Override
    public void close() {
    }

    @SuppressWarnings("unchecked")
    static <E extends RealmModel> List<E> rows(Class<E> clazz) {
        synchronized (STORE) {
            return (List<E>) STORE.computeIfAbsent(clazz, key -> new ArrayList<>());
        }
    }

    static Object value(Object object, String fieldName) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No field " + fieldName + " in " + object.getClass().getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            E copy = (E) object.getClass().getConstructor().newInstance();
            for (Field field : object.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(copy, field.get(object));
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
