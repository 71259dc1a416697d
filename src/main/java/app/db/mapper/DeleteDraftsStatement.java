/*
 * Holds the delete for drafts whose id matches the bound LIKE pattern; "%" matches every non-null
 * id.
 */
package app.db.mapper;

import androidx.room.SharedSQLiteStatement;
import app.tasks.z;

public final class DeleteDraftsStatement extends SharedSQLiteStatement {
	public DeleteDraftsStatement(z database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "DELETE FROM drafts WHERE id LIKE ?";
	}
}
