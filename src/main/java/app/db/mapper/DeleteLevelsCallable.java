/*
 * Deletes the levels rows whose id matches a LIKE pattern, inside a transaction, using the DAO's
 * shared statement. The pattern is bound before the transaction opens.
 */
package app.db.mapper;

import java.util.concurrent.Callable;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteLevelsCallable implements Callable {
	public final String levelId;
	public final AppDaoImpl dao;

	public DeleteLevelsCallable(AppDaoImpl dao, String levelId) {
		this.dao = dao;
		this.levelId = levelId;
	}

	@Override
	public final Object call() {
		SupportSQLiteStatement __stmt = this.dao.deleteLevelsStatement.acquire();
		// Binding null gives id LIKE NULL, which is never true, so nothing is deleted.
		if (this.levelId == null) {
			__stmt.bindNull(1);
		} else {
			__stmt.bindString(1, this.levelId);
		}
		this.dao.database.beginTransaction();
		try {
			__stmt.executeUpdateDelete();
			this.dao.database.setTransactionSuccessful();
		} finally {
			this.dao.database.endTransaction();
			this.dao.deleteLevelsStatement.release(__stmt);
		}
		return null;
	}
}
