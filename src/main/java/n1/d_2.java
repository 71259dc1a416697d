/*
 * Lets callers treat any SupportSQLiteOpenHelper as the shortened interface. of() returns the
 * helper itself when it already implements the interface. Otherwise it returns an anonymous
 * adapter that forwards each call unchanged to the helper. b_2 builds the helper's configuration
 * from a context, a database name, an open callback and a backup choice.
 */
package n1;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** androidx.sqlite.db.SupportSQLiteOpenHelper under its shortened name. */
public interface d_2 extends SupportSQLiteOpenHelper {
    /** The helper under the shortened interface. */
    static d_2 of(SupportSQLiteOpenHelper helper) {
        // A helper that already implements the interface is returned as is, so wrapping never
        // stacks.
        if (helper instanceof d_2) {
            return (d_2) helper;
        }
        // The adapter holds no state of its own, so closing it closes the helper it forwards to.
        return new d_2() {
            @Override
            public String getDatabaseName() {
                return helper.getDatabaseName();
            }

            @Override
            public void setWriteAheadLoggingEnabled(boolean enabled) {
                helper.setWriteAheadLoggingEnabled(enabled);
            }

            @Override
            public androidx.sqlite.db.SupportSQLiteDatabase getWritableDatabase() {
                return helper.getWritableDatabase();
            }

            @Override
            public androidx.sqlite.db.SupportSQLiteDatabase getReadableDatabase() {
                return helper.getReadableDatabase();
            }

            @Override
            public void close() {
                helper.close();
            }
        };
    }

    /** SupportSQLiteOpenHelper.Configuration under its shortened name. */
    final class b_2 {
        public final Configuration configuration;

        public b_2(Context context, String name, Callback callback, boolean useNoBackupDirectory) {
            // When useNoBackupDirectory is true, the database file is kept in the app's no-backup
            // directory.
            this.configuration = Configuration.builder(context).name(name).callback(callback).noBackupDirectory(useNoBackupDirectory).build();
        }
    }
}
