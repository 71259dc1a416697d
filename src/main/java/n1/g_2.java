package n1;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * androidx.sqlite.db.SupportSQLiteStatement under its shortened name: f0 binds null, S a string,
 * X a long, m runs an update or delete.
 */
public interface g_2 {
    default void f0(int index) {
        throw new UnsupportedOperationException();
    }

    default void S(int index, String value) {
        throw new UnsupportedOperationException();
    }

    default void X(int index, long value) {
        throw new UnsupportedOperationException();
    }

    default int m() {
        throw new UnsupportedOperationException();
    }

    /** The statement under the shortened interface. */
    static g_2 of(SupportSQLiteStatement statement) {
        return new Statement(statement);
    }

    /** The shortened interface handing on to a real statement. */
    final class Statement implements g_2 {
        public final SupportSQLiteStatement statement;

        Statement(SupportSQLiteStatement statement) {
            this.statement = statement;
        }

        @Override
        public void f0(int index) {
            this.statement.bindNull(index);
        }

        @Override
        public void S(int index, String value) {
            this.statement.bindString(index, value);
        }

        @Override
        public void X(int index, long value) {
            this.statement.bindLong(index, value);
        }

        @Override
        public int m() {
            return this.statement.executeUpdateDelete();
        }
    }
}
