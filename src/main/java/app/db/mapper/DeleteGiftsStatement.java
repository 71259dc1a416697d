package app.db.mapper;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteGiftsStatement extends SharedSQLiteStatement {
	public DeleteGiftsStatement(RoomDatabase database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "DELETE FROM gifts WHERE id LIKE ?";
	}
}
