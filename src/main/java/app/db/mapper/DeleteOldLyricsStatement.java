/*
 * Deletes every lyrics row except the newest by created, counting only rows whose id is not in
 * beats; those rows are never deleted.
 */
package app.db.mapper;

import androidx.room.SharedSQLiteStatement;
import app.tasks.z;

public final class DeleteOldLyricsStatement extends SharedSQLiteStatement {
	public DeleteOldLyricsStatement(z database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		// In SQLite, LIMIT -1 means no limit, so everything after the OFFSET is selected for
		// deletion.
		return "DELETE FROM lyrics WHERE id IN (SELECT id FROM lyrics WHERE id NOT IN (SELECT id FROM beats) ORDER BY created DESC LIMIT -1 OFFSET ?)";
	}
}
