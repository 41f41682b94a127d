/*
 * Stand-in for lite-orm (com.litesuits.orm): stores entity objects in Android's SQLite, one table
 * per class as its @Table, @Column, @PrimaryKey and @Ignore annotations say. Tables are made on
 * first use; values always go in as SQL parameters.
 */
package com.litesuits.orm;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.litesuits.orm.db.DataBaseConfig;
import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LiteOrm {
    /** SQLite type of each field type that is stored (the entities' int, long, String); others are left out. */
    private static final Map<Class<?>, String> SQL_TYPES = new HashMap<>();

    static {
        SQL_TYPES.put(int.class, "INTEGER");
        SQL_TYPES.put(long.class, "INTEGER");
        SQL_TYPES.put(String.class, "TEXT");
    }

    private final DataBaseConfig config;
    private final SQLiteOpenHelper helper;
    /** The tables made so far, by entity class. */
    private final Map<Class<?>, EntityTable> tables = new HashMap<>();

    private LiteOrm(DataBaseConfig config) {
        this.config = config;
        String name = TextUtils.isEmpty(config.dbName) ? DataBaseConfig.DEFAULT_DB_NAME : config.dbName;
        helper = new SQLiteOpenHelper(config.context, name, null, config.dbVersion) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static LiteOrm newSingleInstance(DataBaseConfig config) {
        return new LiteOrm(config);
    }

    /** Inserts the entity, or replaces the row with the same key. */
    public long save(Object entity) {
        EntityTable table = table(entity.getClass());
        ContentValues values = new ContentValues();
        for (Map.Entry<String, Field> column : table.columns.entrySet()) {
            Object value = get(column.getValue(), entity);
            if (value instanceof Number) {
                values.put(column.getKey(), ((Number) value).longValue());
            } else {
                values.put(column.getKey(), (String) value);
            }
        }
        return db().insertWithOnConflict(table.name, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public <T> ArrayList<T> query(QueryBuilder<T> builder) {
        EntityTable table = table(builder.getQueryClass());
        try (Cursor cursor = db().query(table.name, null, null, null, null, null, builder.getOrderBy())) {
            ArrayList<T> list = new ArrayList<>();
            while (cursor.moveToNext()) {
                list.add(read(cursor, table, builder.getQueryClass()));
            }
            return list;
        }
    }

    /** The entity whose key is id, or null. */
    public <T> T queryById(long id, Class<T> type) {
        EntityTable table = table(type);
        try (Cursor cursor = db().query(table.name, null, "\"" + table.key + "\"=?",
                new String[]{String.valueOf(id)}, null, null, null)) {
            return cursor.moveToFirst() ? read(cursor, table, type) : null;
        }
    }

    public long queryCount(Class<?> type) {
        EntityTable table = table(type);
        return DatabaseUtils.queryNumEntries(db(), table.name);
    }

    public int deleteAll(Class<?> type) {
        EntityTable table = table(type);
        return db().delete(table.name, null, null);
    }

    /** Deletes the row with the entity's key. */
    public int delete(Object entity) {
        EntityTable table = table(entity.getClass());
        Object key = get(table.columns.get(table.key), entity);
        return db().delete(table.name, "\"" + table.key + "\"=?", new String[]{String.valueOf(key)});
    }

    private SQLiteDatabase db() {
        return helper.getWritableDatabase();
    }

    /** The entity class's table, made in the database on first use. */
    private synchronized EntityTable table(Class<?> type) {
        EntityTable table = tables.get(type);
        if (table == null) {
            table = new EntityTable(type);
            // A table that already exists is kept as it is in this stub, so fields added to the
            // class later get no column and saving them fails; lite-orm itself adds the missing
            // columns to an existing table.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(table.name).append("\" (");
            for (Map.Entry<String, Field> column : table.columns.entrySet()) {
                sql.append('"').append(column.getKey()).append("\" ")
                        .append(SQL_TYPES.get(column.getValue().getType())).append(", ");
            }
            sql.append("PRIMARY KEY (\"").append(table.key).append("\"))");
            if (config.debugged) Log.d("LiteOrm", sql.toString());
            db().execSQL(sql.toString());
            tables.put(type, table);
        }
        return table;
    }

    private static Object get(Field field, Object entity) {
        try {
            return field.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T read(Cursor cursor, EntityTable table, Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Map.Entry<String, Field> column : table.columns.entrySet()) {
                int index = cursor.getColumnIndex(column.getKey());
                Field field = column.getValue();
                Class<?> t = field.getType();
                if (index < 0 || cursor.isNull(index)) continue;
                if (t == String.class) field.set(entity, cursor.getString(index));
                else if (t == int.class) field.setInt(entity, cursor.getInt(index));
                else field.setLong(entity, cursor.getLong(index));
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An entity class read from its annotations: table name, key column and stored fields by column. */
    private static class EntityTable {
        final String name;
        final Map<String, Field> columns = new LinkedHashMap<>();
        String key;

        EntityTable(Class<?> type) {
            Table table = type.getAnnotation(Table.class);
            name = table != null ? table.value() : type.getSimpleName();
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()
                        || field.isAnnotationPresent(Ignore.class) || !SQL_TYPES.containsKey(field.getType())) {
                    continue;
                }
                field.setAccessible(true);
                Column column = field.getAnnotation(Column.class);
                String columnName = column != null ? column.value() : field.getName();
                columns.put(columnName, field);
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    key = columnName;
                }
            }
        }
    }
}
