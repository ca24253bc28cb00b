// Stand-in for LitePal (org.litepal): the mapping of a model class to its table, by reflection. The
// table is named after the class, with an "id" key; each instance field of a supported type
// (numbers, booleans, chars, String) is a column of the same name. Values go in and out as
// ContentValues and Cursor columns, never as SQL text.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps a model class to SQL and rows by reflection, and columns() rescans the class hierarchy on
 * every call. createTableSql adds one typed column per stored field after the id key. toValues
 * writes booleans as 1 or 0, chars as one-character text, floats and doubles as doubles, and other
 * numbers as longs. fromCursor builds the object through newInstance and reads each field's column
 * back, skipping columns the cursor lacks and leaving primitive fields at their constructor values
 * on NULL. Last, it copies the row's id into baseObjId, which save() and delete() use to find the
 * row.
 */
public final class ModelTable {

    private ModelTable() {
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    public static String createTableSql(Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(tableName(modelClass))
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(modelClass)) {
            sql.append(", ").append(field.getName()).append(' ').append(columnType(field.getType()));
        }
        return sql.append(')').toString();
    }

    static ContentValues toValues(LitePalSupport model) {
        ContentValues values = new ContentValues();
        for (Field field : columns(model.getClass())) {
            String column = field.getName();
            Object value;
            try {
                value = field.get(model);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (value == null) {
                values.putNull(column);
            } else if (value instanceof Boolean) {
                values.put(column, (Boolean) value ? 1 : 0);
            } else if (value instanceof Character) {
                values.put(column, value.toString());
            } else if (value instanceof Float || value instanceof Double) {
                values.put(column, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                values.put(column, ((Number) value).longValue());
            } else {
                values.put(column, (String) value);
            }
        }
        return values;
    }

    /** A new model object holding the cursor's current row, with that row's id. */
    public static <T> T fromCursor(Class<T> modelClass, Cursor cursor) {
        T model = newInstance(modelClass);
        try {
            for (Field field : columns(modelClass)) {
                int index = cursor.getColumnIndex(field.getName());
                if (index < 0) continue;
                Class<?> type = field.getType();
                if (cursor.isNull(index)) {
                    if (!type.isPrimitive()) field.set(model, null);
                } else if (type == int.class || type == Integer.class) {
                    field.set(model, cursor.getInt(index));
                } else if (type == long.class || type == Long.class) {
                    field.set(model, cursor.getLong(index));
                } else if (type == short.class || type == Short.class) {
                    field.set(model, cursor.getShort(index));
                } else if (type == byte.class || type == Byte.class) {
                    field.set(model, (byte) cursor.getInt(index));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(model, cursor.getInt(index) != 0);
                } else if (type == float.class || type == Float.class) {
                    field.set(model, cursor.getFloat(index));
                } else if (type == double.class || type == Double.class) {
                    field.set(model, cursor.getDouble(index));
                } else if (type == char.class || type == Character.class) {
                    field.set(model, cursor.getString(index).charAt(0));
                } else {
                    field.set(model, cursor.getString(index));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        ((LitePalSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        return model;
    }

    /** The stored fields: instance fields of supported types, from the model class up to LitePalSupport. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || columnType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String columnType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) return "TEXT";
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) return "REAL";
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) return "INTEGER";
        return null;
    }

    /**
     * A model object to fill from a row: through its no-argument constructor, else (Kotlin data
     * classes have none) through its shortest constructor with zero, false or "" for each argument.
     */
    private static <T> T newInstance(Class<T> modelClass) {
        try {
            Constructor<?> chosen = null;
            for (Constructor<?> constructor : modelClass.getDeclaredConstructors()) {
                if (constructor.isSynthetic()) continue;
                if (chosen == null || constructor.getParameterTypes().length < chosen.getParameterTypes().length) {
                    chosen = constructor;
                }
            }
            Class<?>[] types = chosen.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                args[i] = defaultValue(types[i]);
            }
            chosen.setAccessible(true);
            return modelClass.cast(chosen.newInstance(args));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + modelClass.getName(), e);
        }
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == char.class) return '\0';
        if (type == byte.class) return (byte) 0;
        if (type == short.class) return (short) 0;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == String.class) return "";
        return null;
    }
}
