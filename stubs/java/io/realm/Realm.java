/*
 * Stand-in for Realm's database (its engine is native Android code that can't load here). It holds
 * the stored objects in memory, by class and primary key, for the life of the process (init starts
 * it empty); only the members the app calls are here.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

public class Realm implements Closeable {

    private static Context applicationContext;
    private static final Map<Class<?>, Map<Object, RealmObject>> TABLES = new LinkedHashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext();
        TABLES.clear();
    }

    public static synchronized Realm getDefaultInstance() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm();
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (TABLES) {
            transaction.execute(this);
        }
    }

    /** Stores the object under its @PrimaryKey value, replacing one stored under the same key. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        synchronized (TABLES) {
            Map<Object, RealmObject> table = TABLES.get(object.getClass());
            if (table == null) {
                table = new LinkedHashMap<>();
                TABLES.put(object.getClass(), table);
            }
            table.put(primaryKey(object), object);
            return object;
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        synchronized (TABLES) {
            Map<Object, RealmObject> table = TABLES.get(clazz);
            return new RealmQuery<>(clazz, table == null ? null : table.values());
        }
    }

    /** Deletes every stored object of the class. */
    public void delete(Class<? extends RealmObject> clazz) {
        synchronized (TABLES) {
            TABLES.remove(clazz);
        }
    }

    @Override
    public void close() {
    }

    private static Object primaryKey(RealmObject object) {
        for (Field field : object.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                try {
                    field.setAccessible(true);
                    return field.get(object);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException(object.getClass().getName() + " has no primary key");
    }
}
