/*
 * Wraps a Room TableInfo so that a table layout built from shortened column objects can be
 * compared with the layout read from an open database. Equality, hash and text all come from the
 * wrapped TableInfo.
 */
package l1;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** androidx.room.util.TableInfo under its shortened name: a(db, table) reads a table's layout; a_2 is a column. */
public final class d_2 {
    public final TableInfo info;

    /**
     * Used by a() to wrap a TableInfo that has already been read.
     */
    d_2(TableInfo info) {
        this.info = info;
    }

    public d_2(String name, Map<String, a_2> columns, Set foreignKeys, Set indices) {
        // TableInfo takes Room columns, so each shortened column is unwrapped under the same
        // column name.
        Map<String, TableInfo.Column> real = new HashMap<>();
        for (Map.Entry<String, a_2> column : columns.entrySet()) {
            real.put(column.getKey(), column.getValue().column);
        }
        this.info = new TableInfo(name, real, foreignKeys, indices);
    }

    public static d_2 a(o1.a_2 db, String tableName) {
        return new d_2(TableInfo.read(db.database, tableName));
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal only when their TableInfo values are equal, so an expected layout
        // can be matched against one that a() read.
        return other instanceof d_2 && this.info.equals(((d_2) other).info);
    }

    @Override
    public int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public String toString() {
        return this.info.toString();
    }

    /** TableInfo.Column under its shortened name, primary-key position and origin first. */
    public static final class a_2 {
        public final TableInfo.Column column;

        public a_2(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
            // The arguments are reordered into Room's Column order: name, type, notNull,
            // primaryKeyPosition, defaultValue, createdFrom.
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }
}
