package app.tasks;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * androidx.room.RoomDatabase under its shortened name: the generated database answers the open
 * helper in w, the invalidation tracker in v; a is the open database and B takes it over.
 */
public abstract class z extends RoomDatabase {
    public volatile o1.a_2 a;
    public List<b_2> g;

    public abstract n1.d_2 w(f_2 configuration);

    public abstract m_2 v();

    public abstract Map<Class<?>, List<Class<?>>> z();

    public abstract Set<Class<? extends k1.a_2>> y();

    public abstract List x();

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return w(new f_2(config));
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        return v();
    }

    /** Deletes every row of every table the app made. */
    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'");
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                if (!name.startsWith("sqlite_") && !name.equals("android_metadata") && !name.equals("room_master_table")) {
                    tables.add(name);
                }
            }
        } finally {
            cursor.close();
        }
        beginTransaction();
        try {
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /** Takes over the opened database and starts tracking its tables. */
    public final void B(o1.a_2 db) {
        this.mDatabase = db.database;
        internalInitInvalidationTracker(db.database);
    }

    /** RoomDatabase.Callback under its shortened name: a is onOpen. */
    public abstract static class b_2 extends RoomDatabase.Callback {
        public void a(o1.a_2 db) {
            onOpen(db.database);
        }
    }
}
