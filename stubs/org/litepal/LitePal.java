// Replacement for LitePal: a small store on android.database.sqlite, a table per model class.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Opens litepal.db as soon as initialize runs and creates each model's table on first use; LitePal
 * instead reads the database name, version and mapped classes from litepal.xml and upgrades tables
 * when the version rises.
 */
public final class LitePal {
    private static SQLiteDatabase db;
    private static final Set<String> tables = new HashSet<>();

    private LitePal() {
    }

    public static synchronized void initialize(Context context) {
        if (db != null && db.isOpen()) {
            db.close();
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        db = app.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        tables.clear();
    }

    public static synchronized SQLiteDatabase db() {
        if (db == null) {
            throw new IllegalStateException("LitePal.initialize(Context) was not called");
        }
        return db;
    }

    /** The model's table name, creating the table on first use. */
    public static synchronized String table(Class<?> cls) {
        SQLiteDatabase database = db();
        String name = cls.getSimpleName().toLowerCase(Locale.ROOT);
        if (!tables.contains(name)) {
            // Only CREATE TABLE IF NOT EXISTS runs, so a field added to a model after its table
            // exists never gets a column, and query leaves that field at its default; LitePal adds
            // the column on a version upgrade.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields(cls)) {
                sql.append(", \"").append(f.getName()).append("\" ").append(sqlType(f.getType()));
            }
            database.execSQL(sql.append(')').toString());
            tables.add(name);
        }
        return name;
    }

    /**
     * Any other type gives null, so a Date, short or char field is neither stored nor read here,
     * though LitePal supports all three.
     */
    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == int.class || t == long.class || t == Integer.class || t == Long.class
                || t == boolean.class || t == Boolean.class) return "INTEGER";
        if (t == double.class || t == float.class || t == Double.class || t == Float.class) return "REAL";
        return null;
    }

    private static List<Field> fields(Class<?> cls) {
        List<Field> out = new ArrayList<>();
        for (Field f : cls.getDeclaredFields()) {
            int m = f.getModifiers();
            if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                    || f.getName().equals("id") || sqlType(f.getType()) == null) continue;
            f.setAccessible(true);
            out.add(f);
        }
        return out;
    }

    public static ContentValues values(Object model) {
        ContentValues cv = new ContentValues();
        try {
            for (Field f : fields(model.getClass())) {
                Object v = f.get(model);
                String k = f.getName();
                if (v == null) cv.putNull(k);
                else if (v instanceof Boolean) cv.put(k, (Boolean) v ? 1 : 0);
                else if (v instanceof Double || v instanceof Float) cv.put(k, ((Number) v).doubleValue());
                else if (v instanceof Number) cv.put(k, ((Number) v).longValue());
                else cv.put(k, v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return cv;
    }

    /**
     * Throws when no class in the hierarchy declares an id field; LitePal models need none, since
     * LitePalSupport keeps its own baseObjId.
     */
    private static Field idField(Class<?> cls) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("id");
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalStateException(cls.getName() + " has no id field");
    }

    public static long getId(Object model) {
        try {
            return ((Number) idField(model.getClass()).get(model)).longValue();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setId(Object model, long id) {
        Field f = idField(model.getClass());
        try {
            f.set(model, f.getType() == int.class || f.getType() == Integer.class ? (Object) (int) id : (Object) id);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> List<T> query(Class<T> cls, String where, String[] args, String order, String limit) {
        ArrayList<T> out = new ArrayList<>();
        try (Cursor c = db().query(table(cls), null, where, args, null, null, order, limit)) {
            Constructor<T> k = cls.getDeclaredConstructor();
            k.setAccessible(true);
            List<Field> fields = fields(cls);
            while (c.moveToNext()) {
                T obj = k.newInstance();
                setId(obj, c.getLong(c.getColumnIndexOrThrow("id")));
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    if (i < 0 || c.isNull(i)) continue;
                    Class<?> t = f.getType();
                    if (t == String.class) f.set(obj, c.getString(i));
                    else if (t == int.class || t == Integer.class) f.set(obj, c.getInt(i));
                    else if (t == long.class || t == Long.class) f.set(obj, c.getLong(i));
                    else if (t == double.class || t == Double.class) f.set(obj, c.getDouble(i));
                    else if (t == float.class || t == Float.class) f.set(obj, c.getFloat(i));
                    else f.set(obj, c.getInt(i) != 0);
                }
                out.add(obj);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    private static <T> T first(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T find(Class<T> cls, long id) {
        return first(query(cls, "id = ?", new String[]{String.valueOf(id)}, null, "1"));
    }

    public static <T> List<T> findAll(Class<T> cls, long... ids) {
        if (ids.length == 0) return query(cls, null, null, "id ASC", null);
        String[] args = new String[ids.length];
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < ids.length; i++) {
            args[i] = String.valueOf(ids[i]);
            marks.append(i == 0 ? "?" : ",?");
        }
        return query(cls, "id IN (" + marks + ")", args, "id ASC", null);
    }

    public static <T> T findFirst(Class<T> cls) {
        return first(query(cls, null, null, "id ASC", "1"));
    }

    public static <T> T findLast(Class<T> cls) {
        return first(query(cls, null, null, "id DESC", "1"));
    }

    public static <T> T sum(Class<?> cls, String column, Class<T> type) {
        return aggregate("SUM", cls, column, type);
    }

    public static double average(Class<?> cls, String column) {
        return aggregate("AVG", cls, column, double.class);
    }

    public static <T> T max(Class<?> cls, String column, Class<T> type) {
        return aggregate("MAX", cls, column, type);
    }

    /** fn over a column that must be one of the model's fields; text columns are read as numbers. */
    @SuppressWarnings("unchecked")
    private static <T> T aggregate(String fn, Class<?> cls, String column, Class<T> type) {
        Field field = null;
        for (Field f : fields(cls)) {
            if (f.getName().equalsIgnoreCase(column)) field = f;
        }
        if (field == null) throw new IllegalArgumentException("No column " + column + " in " + cls.getSimpleName());
        String col = "\"" + field.getName() + "\"";
        String expr = field.getType() == String.class ? "CAST(" + col + " AS REAL)" : col;
        try (Cursor c = db().rawQuery("SELECT " + fn + "(" + expr + ") FROM " + table(cls), null)) {
            boolean has = c.moveToFirst() && !c.isNull(0);
            Object v;
            if (type == double.class || type == Double.class) v = has ? c.getDouble(0) : 0.0;
            else if (type == float.class || type == Float.class) v = has ? c.getFloat(0) : 0f;
            else if (type == long.class || type == Long.class) v = has ? c.getLong(0) : 0L;
            else if (type == int.class || type == Integer.class) v = has ? c.getInt(0) : 0;
            else throw new IllegalArgumentException("Unsupported result type " + type);
            return (T) v;
        }
    }
}
