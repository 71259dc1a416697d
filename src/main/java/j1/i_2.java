package j1;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * androidx.room.EntityInsertionAdapter under its shortened name: subclasses give the SQL in b()
 * and bind an entity in d(statement, entity); e(entity) inserts it.
 */
public abstract class i_2 extends EntityInsertionAdapter<Object> {
    public i_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(n1.g_2 statement, Object entity);

    @Override
    protected final String createQuery() {
        return b();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        d(n1.g_2.of(statement), entity);
    }

    public final void e(Object entity) {
        insert(entity);
    }
}
