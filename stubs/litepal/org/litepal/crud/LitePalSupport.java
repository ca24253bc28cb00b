// Stand-in for LitePal (org.litepal.crud.LitePalSupport): the base of the stored model classes. An
// object keeps the id of its row once saved or loaded, so save() updates that row and delete()
// removes it.
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

public class LitePalSupport {

    /** The id of this object's row; 0 while it is not stored. */
    long baseObjId;

    /** Inserts this object, or updates its row when it is stored already. */
    public boolean save() {
        String table = ModelTable.tableName(getClass());
        ContentValues values = ModelTable.toValues(this);
        if (baseObjId > 0) {
            return LitePal.getDatabase().update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = LitePal.getDatabase().insert(table, null, values);
        if (id == -1) return false;
        baseObjId = id;
        return true;
    }

    /** Deletes this object's row; gives the number of rows deleted. */
    public int delete() {
        if (baseObjId <= 0) return 0;
        int count = LitePal.getDatabase().delete(ModelTable.tableName(getClass()), "id = ?",
                new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return count;
    }
}
