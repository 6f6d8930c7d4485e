// Replacement for LitePal's model base: save, update and delete one row by its id.
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

public class LitePalSupport {

    public long getBaseObjId() {
        return LitePal.getId(this);
    }

    /** Inserts when the id is 0, else updates that row (inserting anew if it is gone). */
    public boolean save() {
        String table = LitePal.table(getClass());
        ContentValues cv = LitePal.values(this);
        long id = getBaseObjId();
        if (id > 0 && LitePal.db().update(table, cv, "id = ?", new String[]{String.valueOf(id)}) > 0) {
            return true;
        }
        long newId = LitePal.db().insert(table, null, cv);
        if (newId < 0) return false;
        LitePal.setId(this, newId);
        return true;
    }

    public int delete() {
        long id = getBaseObjId();
        if (id <= 0) return 0;
        int rows = LitePal.db().delete(LitePal.table(getClass()), "id = ?", new String[]{String.valueOf(id)});
        LitePal.setId(this, 0);
        return rows;
    }
}
