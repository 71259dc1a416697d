package app.db.mapper;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class ClearLyricsStatement extends SharedSQLiteStatement {
	public ClearLyricsStatement(RoomDatabase database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "DELETE FROM lyrics";
	}
}
