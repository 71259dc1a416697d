/*
 * Empties the beats table inside a transaction when AppDaoImpl.clearBeats is subscribed, borrowing
 * the DAO's shared statement.
 */
package app.db.mapper;

import java.util.concurrent.Callable;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ClearBeatsCallable implements Callable {
	public final AppDaoImpl dao;

	public ClearBeatsCallable(AppDaoImpl dao) {
		this.dao = dao;
	}

	@Override
	public final Object call() {
		SupportSQLiteStatement __stmt = this.dao.clearBeatsStatement.acquire();
		this.dao.database.beginTransaction();
		try {
			__stmt.executeUpdateDelete();
			this.dao.database.setTransactionSuccessful();
		} finally {
			// endTransaction commits only if the transaction was marked successful, so a failed
			// delete rolls back. The statement is released even on failure so it stays reusable.
			this.dao.database.endTransaction();
			this.dao.clearBeatsStatement.release(__stmt);
		}
		return null;
	}
}
