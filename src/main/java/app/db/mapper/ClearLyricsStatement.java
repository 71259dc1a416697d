/*
 * Supplies the SQL that removes every lyrics row, compiled once and shared.
 */
package app.db.mapper;

import androidx.room.SharedSQLiteStatement;
import app.tasks.z;

public final class ClearLyricsStatement extends SharedSQLiteStatement {
	public ClearLyricsStatement(z database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "DELETE FROM lyrics";
	}
}
