package app.db.mapper;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteLevelsStatement extends SharedSQLiteStatement {
	public DeleteLevelsStatement(RoomDatabase database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "DELETE FROM levels WHERE id LIKE ?";
	}
}
