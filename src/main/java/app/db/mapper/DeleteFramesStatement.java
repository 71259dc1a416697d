/*
 * Holds the delete for frames whose id matches the bound LIKE pattern; "%" matches every non-null
 * id.
 */
package app.db.mapper;

import androidx.room.SharedSQLiteStatement;
import app.tasks.z;

public final class DeleteFramesStatement extends SharedSQLiteStatement {
	public DeleteFramesStatement(z database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "DELETE FROM frames WHERE id LIKE ?";
	}
}
