/*
 * Deletes the frames rows whose id matches a LIKE pattern, inside a transaction, using the DAO's
 * shared statement. The pattern is bound before the transaction opens.
 */
package app.db.mapper;

import java.util.concurrent.Callable;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteFramesCallable implements Callable {
	public final String frameId;
	public final AppDaoImpl dao;

	public DeleteFramesCallable(AppDaoImpl dao, String frameId) {
		this.dao = dao;
		this.frameId = frameId;
	}

	@Override
	public final Object call() {
		SupportSQLiteStatement __stmt = this.dao.deleteFramesStatement.acquire();
		// Binding null gives id LIKE NULL, which is never true, so nothing is deleted.
		if (this.frameId == null) {
			__stmt.bindNull(1);
		} else {
			__stmt.bindString(1, this.frameId);
		}
		this.dao.database.beginTransaction();
		try {
			__stmt.executeUpdateDelete();
			this.dao.database.setTransactionSuccessful();
		} finally {
			this.dao.database.endTransaction();
			this.dao.deleteFramesStatement.release(__stmt);
		}
		return null;
	}
}
