package app.db.mapper;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteDraftsStatement extends SharedSQLiteStatement {
	public DeleteDraftsStatement(RoomDatabase database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "DELETE FROM drafts WHERE id LIKE ?";
	}
}
