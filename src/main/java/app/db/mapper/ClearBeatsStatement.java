package app.db.mapper;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class ClearBeatsStatement extends SharedSQLiteStatement {
	public ClearBeatsStatement(RoomDatabase database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "DELETE FROM beats";
	}
}
