package app.tasks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * androidx.room.SharedSQLiteStatement under its shortened name: subclasses give the SQL in b();
 * a() acquires the statement, c(statement) releases it.
 */
public abstract class g0_2 extends SharedSQLiteStatement {
    public g0_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected final String createQuery() {
        return b();
    }

    public final n1.g_2 a() {
        return n1.g_2.of(acquire());
    }

    public final void c(n1.g_2 statement) {
        release(((n1.g_2.Statement) statement).statement);
    }
}
