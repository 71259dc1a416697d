/*
 * Supplies the SQL that removes every beats row, compiled once and shared.
 */
package app.db.mapper;

import androidx.room.SharedSQLiteStatement;
import app.tasks.z;

public final class ClearBeatsStatement extends SharedSQLiteStatement {
	public ClearBeatsStatement(z database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "DELETE FROM beats";
	}
}
