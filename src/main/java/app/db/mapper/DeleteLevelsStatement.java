/*
 * Holds the delete for levels whose id matches the bound LIKE pattern; "%" matches every non-null
 * id.
 */
package app.db.mapper;

import androidx.room.SharedSQLiteStatement;
import app.tasks.z;

public final class DeleteLevelsStatement extends SharedSQLiteStatement {
	public DeleteLevelsStatement(z database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "DELETE FROM levels WHERE id LIKE ?";
	}
}
