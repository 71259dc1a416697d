package app.db.mapper;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteFramesStatement extends SharedSQLiteStatement {
	public DeleteFramesStatement(RoomDatabase database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "DELETE FROM frames WHERE id LIKE ?";
	}
}
