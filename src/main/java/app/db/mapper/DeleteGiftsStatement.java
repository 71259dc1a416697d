/*
 * Holds the delete for gifts whose id matches the bound LIKE pattern; "%" matches every non-null
 * id.
 */
package app.db.mapper;

import androidx.room.SharedSQLiteStatement;
import app.tasks.z;

public final class DeleteGiftsStatement extends SharedSQLiteStatement {
	public DeleteGiftsStatement(z database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "DELETE FROM gifts WHERE id LIKE ?";
	}
}
