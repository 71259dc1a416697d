package app.tasks;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

/** androidx.room.InvalidationTracker under its shortened name. */
public final class m_2 extends InvalidationTracker {
    /**
     * Adds no behaviour: the database, shadow-table map, view-table map and table names go
     * straight to Room's tracker.
     */
    public m_2(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
