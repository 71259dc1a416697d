package app.tasks;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** androidx.room.RoomOpenHelper under its shortened name, with its delegate (a_2) and validation result (b_2). */
public final class a0_2 extends RoomOpenHelper {
    public a0_2(f_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }

    /**
     * RoomOpenHelper.Delegate under its shortened name: a creates the tables, b drops them, c is
     * onCreate, d onOpen, e onPostMigrate, f onPreMigrate, g validates the schema.
     */
    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        public a_2(int version) {
            super(version);
        }

        public abstract void a(o1.a_2 db);

        public abstract void b(o1.a_2 db);

        public abstract void c();

        public abstract void d(o1.a_2 db);

        public abstract void e();

        public abstract void f(o1.a_2 db);

        public abstract b_2 g(o1.a_2 db);

        @Override
        protected final void createAllTables(SupportSQLiteDatabase db) {
            a(new o1.a_2(db));
        }

        @Override
        protected final void dropAllTables(SupportSQLiteDatabase db) {
            b(new o1.a_2(db));
        }

        @Override
        protected final void onCreate(SupportSQLiteDatabase db) {
            c();
        }

        @Override
        protected final void onOpen(SupportSQLiteDatabase db) {
            d(new o1.a_2(db));
        }

        @Override
        protected final void onPostMigrate(SupportSQLiteDatabase db) {
            e();
        }

        @Override
        protected final void onPreMigrate(SupportSQLiteDatabase db) {
            f(new o1.a_2(db));
        }

        @Override
        protected final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return g(new o1.a_2(db));
        }
    }

    /** RoomOpenHelper.ValidationResult under its shortened name, message first. */
    public static final class b_2 extends RoomOpenHelper.ValidationResult {
        public b_2(String expectedFoundMsg, boolean isValid) {
            super(isValid, expectedFoundMsg);
        }
    }
}
