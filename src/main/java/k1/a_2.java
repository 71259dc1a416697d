package k1;

/** androidx.room.migration.AutoMigrationSpec under its shortened name. */
public interface a_2 {
}
