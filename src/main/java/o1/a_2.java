package o1;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** androidx.sqlite.db.SupportSQLiteDatabase under its shortened name, handing on to the database: l runs SQL. */
public final class a_2 {
    public final SupportSQLiteDatabase database;

    public a_2(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void l(String sql) {
        this.database.execSQL(sql);
    }
}
