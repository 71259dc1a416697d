/*
 * Wraps a pooled RoomSQLiteQuery. c takes one from Room's pool sized for the argument count. S
 * binds arguments, and the SupportSQLiteQuery methods delegate to it. g should run once the query
 * is done, so the instance returns to the pool.
 */
package app.tasks;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * androidx.room.RoomSQLiteQuery under its shortened name: c(argCount, sql) acquires one, S binds a
 * string, g releases it; a is the SQL.
 */
public final class b0_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;
    public final String a;

    b0_2(RoomSQLiteQuery query, String sql) {
        this.query = query;
        this.a = sql;
    }

    public static b0_2 c(int argCount, String sql) {
        return new b0_2(RoomSQLiteQuery.acquire(sql, argCount), sql);
    }

    public void S(int index, String value) {
        // A null value binds SQL NULL rather than a string; indexes are 1-based as in SQLite.
        if (value == null) {
            this.query.bindNull(index);
        } else {
            this.query.bindString(index, value);
        }
    }

    public void g() {
        this.query.release();
    }

    @Override
    public String getSql() {
        return this.query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        this.query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return this.query.getArgCount();
    }
}
