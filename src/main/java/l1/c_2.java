package l1;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** androidx.room.util.DBUtil under its shortened name: a drops the FTS sync triggers, b runs a query. */
public final class c_2 {
    private c_2() {
    }

    public static void a(o1.a_2 db) {
        DBUtil.dropFtsSyncTriggers(db.database);
    }

    public static Cursor b(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy);
    }
}
