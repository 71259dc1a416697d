package app.tasks;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

/** androidx.room.DatabaseConfiguration under its shortened name: a makes helpers, b is the context, c the name. */
public final class f_2 {
    public final DatabaseConfiguration configuration;
    public final Factory a;
    public final Context b;
    public final String c;

    public f_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = new Factory(configuration);
        this.b = configuration.context;
        this.c = configuration.name;
    }

    /** The configured SupportSQLiteOpenHelper.Factory: a(configuration) creates the helper. */
    public static final class Factory {
        final DatabaseConfiguration configuration;

        Factory(DatabaseConfiguration configuration) {
            this.configuration = configuration;
        }

        public n1.d_2 a(n1.d_2.b_2 configuration) {
            return n1.d_2.of(this.configuration.sqliteOpenHelperFactory.create(configuration.configuration));
        }
    }
}
