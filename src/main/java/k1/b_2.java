package k1;

/** androidx.room.migration.Migration under its shortened name. */
public abstract class b_2 extends androidx.room.migration.Migration {
    public b_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
