/*
 * Stand-in for the Realm database library (io.realm), whose storage engine is native code built for
 * Android only: one in-memory store per configuration, holding rows per model class keyed by the
 * @PrimaryKey field, written as JSON to the configured file in the app's files folder on every
 * commit and read back on first open. Writes copy the given objects in; copyFromRealm copies out.
 */
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {
    private static Context context;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Store> stores = new HashMap<>();

    private final Store store;
    private boolean inTransaction;

    private Realm(Store store) {
        this.store = store;
    }

    public static void init(Context context) {
        Realm.context = context.getApplicationContext();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * Realm.init alone gives Realm a default configuration; in this stub setDefaultConfiguration
     * must also be called, or this throws NullPointerException.
     */
    public static synchronized Realm getDefaultInstance() {
        File file = new File(context.getFilesDir(), defaultConfiguration.name);
        Store store = stores.get(file.getPath());
        if (store == null) {
            store = new Store(file, defaultConfiguration);
            stores.put(file.getPath(), store);
        }
        return new Realm(store);
    }

    /**
     * Writes wait for each other: one transaction at a time per store.
     */
    public void beginTransaction() {
        // Realm throws when a thread begins a second write transaction while one is open. The
        // ReentrantLock here lets the same thread lock again instead.
        store.begin();
        inTransaction = true;
    }

    /**
     * Saves the file, then tells the change observers of every class written.
     */
    public void commitTransaction() {
        inTransaction = false;
        store.commit();
    }

    /**
     * A transaction still open here (a write that threw) is rolled back.
     */
    @Override
    public void close() {
        if (inTransaction) {
            inTransaction = false;
            store.rollback();
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return store.put(object);
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        for (E object : objects) managed.add(store.put(object));
        return managed;
    }

    /**
     * Realm throws IllegalArgumentException for an object that is not managed, while this stub
     * copies any object it is given.
     */
    public <E extends RealmObject> E copyFromRealm(E object) {
        return Store.copy(object);
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) copies.add(Store.copy(object));
        return copies;
    }

    static final class Store {
        private static final Gson GSON = new GsonBuilder().serializeNulls().create();
        final Subject<Class<?>> changes = PublishSubject.<Class<?>>create().toSerialized();
        private final File file;
        private final long version;
        private final ReentrantLock writeLock = new ReentrantLock();
        private final Map<Class<?>, LinkedHashMap<Object, RealmObject>> tables = new HashMap<>();
        private final Set<Class<?>> touched = new HashSet<>();
        private Map<Class<?>, LinkedHashMap<Object, RealmObject>> before;

        Store(File file, RealmConfiguration configuration) {
            this.file = file;
            this.version = configuration.schemaVersion;
            if (!file.exists()) return;
            try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                JsonObject root = GSON.fromJson(reader, JsonObject.class);
                for (Map.Entry<String, JsonElement> table : root.getAsJsonObject("tables").entrySet()) {
                    Class<? extends RealmObject> clazz = Class.forName(table.getKey()).asSubclass(RealmObject.class);
                    for (JsonElement element : table.getValue().getAsJsonArray()) {
                        RealmObject row = newInstance(clazz);
                        for (Field field : fields(clazz)) {
                            JsonElement value = element.getAsJsonObject().get(field.getName());
                            if (value != null) set(field, row, GSON.fromJson(value, field.getGenericType()));
                        }
                        row.store = this;
                        table(clazz).put(key(row), row);
                    }
                }
                long oldVersion = root.get("version").getAsLong();
                // When the stored version is lower and no migration is set, Realm throws
                // RealmMigrationNeededException if the schema changed; this stub keeps the rows as
                // read.
                if (oldVersion < version && configuration.migration != null) {
                    configuration.migration.migrate(new DynamicRealm(), oldVersion, version);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        void begin() {
            writeLock.lock();
            synchronized (this) {
                before = new HashMap<>();
                for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmObject>> t : tables.entrySet()) {
                    before.put(t.getKey(), new LinkedHashMap<>(t.getValue()));
                }
            }
        }

        void commit() {
            Set<Class<?>> changed;
            try {
                synchronized (this) {
                    save();
                    changed = new HashSet<>(touched);
                    touched.clear();
                    before = null;
                }
            } finally {
                writeLock.unlock();
            }
            for (Class<?> clazz : changed) changes.onNext(clazz);
        }

        void rollback() {
            synchronized (this) {
                tables.clear();
                tables.putAll(before);
                touched.clear();
                before = null;
            }
            writeLock.unlock();
        }

        /**
         * Stores a copy of the object, replacing the row with the same primary key.
         */
        synchronized <E extends RealmObject> E put(E object) {
            E row = copy(object);
            row.store = this;
            table(row.getClass()).put(key(row), row);
            touched.add(row.getClass());
            return row;
        }

        synchronized void delete(RealmObject row) {
            table(row.getClass()).values().removeIf(stored -> stored == row);
            touched.add(row.getClass());
        }

        synchronized <E extends RealmObject> List<E> rows(Class<E> clazz) {
            List<E> rows = new ArrayList<>();
            for (RealmObject row : table(clazz).values()) rows.add(clazz.cast(row));
            return rows;
        }

        private LinkedHashMap<Object, RealmObject> table(Class<?> clazz) {
            LinkedHashMap<Object, RealmObject> table = tables.get(clazz);
            if (table == null) {
                table = new LinkedHashMap<>();
                tables.put(clazz, table);
            }
            return table;
        }

        private void save() {
            JsonObject all = new JsonObject();
            for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmObject>> table : tables.entrySet()) {
                JsonArray rows = new JsonArray();
                for (RealmObject row : table.getValue().values()) {
                    JsonObject json = new JsonObject();
                    for (Field field : fields(table.getKey())) {
                        json.add(field.getName(), GSON.toJsonTree(get(field, row)));
                    }
                    rows.add(json);
                }
                all.add(table.getKey().getName(), rows);
            }
            JsonObject root = new JsonObject();
            root.addProperty("version", version);
            root.add("tables", all);
            File temp = new File(file.getPath() + ".tmp");
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(temp), StandardCharsets.UTF_8)) {
                GSON.toJson(root, writer);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            temp.renameTo(file);
        }

        /**
         * Stored fields: the model's own, without static, transient and @Ignore ones.
         */
        static List<Field> fields(Class<?> clazz) {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = clazz; c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                            || field.isAnnotationPresent(Ignore.class)) continue;
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            return fields;
        }

        static Object value(Object row, String name) {
            for (Field field : fields(row.getClass())) {
                if (field.getName().equals(name)) return get(field, row);
            }
            throw new IllegalArgumentException("No stored field " + name + " in " + row.getClass().getName());
        }

        /**
         * Rows without a primary key get a key of their own, so each is appended.
         */
        private static Object key(RealmObject row) {
            for (Field field : fields(row.getClass())) {
                if (field.isAnnotationPresent(PrimaryKey.class)) return get(field, row);
            }
            return new Object();
        }

        /**
         * A detached copy: stored fields copied, @Ignore fields as the constructor leaves them.
         */
        @SuppressWarnings("unchecked")
        static <E extends RealmObject> E copy(E object) {
            E copy = (E) newInstance(object.getClass());
            for (Field field : fields(object.getClass())) set(field, copy, get(field, object));
            return copy;
        }

        private static RealmObject newInstance(Class<? extends RealmObject> clazz) {
            try {
                Constructor<? extends RealmObject> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        private static Object get(Field field, Object row) {
            try {
                return field.get(row);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void set(Field field, Object row, Object value) {
            try {
                field.set(row, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
