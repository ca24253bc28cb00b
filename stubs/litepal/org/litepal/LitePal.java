// Stand-in for LitePal (org.litepal.LitePal): the app's database on Android's SQLite. The database
// name, version and model classes come from assets/litepal.xml, as for the real library; each model
// class is a table whose columns are its fields (see org.litepal.crud.ModelTable).
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.crud.ModelTable;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class LitePal {

    private static Context sContext;
    private static SQLiteOpenHelper sHelper;

    private LitePal() {
    }

    /** A new application, as each test's is, opens its own database. */
    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext();
        if (app != sContext && sHelper != null) {
            sHelper.close();
            sHelper = null;
        }
        sContext = app;
    }

    /** Opens the database, creating the tables of litepal.xml's model classes on first use. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (sHelper == null) {
            String dbName = null;
            int version = 1;
            List<String> classNames = new ArrayList<>();
            try (InputStream in = sContext.getAssets().open("litepal.xml")) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, "UTF-8");
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event != XmlPullParser.START_TAG) continue;
                    String value = parser.getAttributeValue(null, "value");
                    switch (parser.getName()) {
                        case "dbname":
                            dbName = value.endsWith(".db") ? value : value + ".db";
                            break;
                        case "version":
                            version = Integer.parseInt(value);
                            break;
                        case "mapping":
                            classNames.add(parser.getAttributeValue(null, "class"));
                            break;
                        default:
                            break;
                    }
                }
            } catch (IOException | XmlPullParserException e) {
                throw new IllegalStateException("assets/litepal.xml cannot be read", e);
            }
            sHelper = new SQLiteOpenHelper(sContext, dbName, null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    createTables(db, classNames);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    createTables(db, classNames);
                }
            };
        }
        return sHelper.getWritableDatabase();
    }

    private static void createTables(SQLiteDatabase db, List<String> classNames) {
        for (String className : classNames) {
            try {
                db.execSQL(ModelTable.createTableSql(Class.forName(className)));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("litepal.xml names a missing class " + className, e);
            }
        }
    }

    /** Every row of the model's table, in the order they were saved. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = getDatabase().query(ModelTable.tableName(modelClass), null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                list.add(ModelTable.fromCursor(modelClass, cursor));
            }
        }
        return list;
    }

    /** The first saved row of the model's table, or null when it is empty. */
    public static <T> T findFirst(Class<T> modelClass) {
        try (Cursor cursor = getDatabase().query(ModelTable.tableName(modelClass), null, null, null, null, null, "id", "1")) {
            return cursor.moveToFirst() ? ModelTable.fromCursor(modelClass, cursor) : null;
        }
    }

    /** Deletes every row of the model's table; gives the number deleted. */
    public static int deleteAll(Class<?> modelClass) {
        return getDatabase().delete(ModelTable.tableName(modelClass), null, null);
    }
}
