/*
 * Deletes the drafts rows whose id matches a LIKE pattern, inside a transaction, using the DAO's
 * shared statement. The pattern is bound before the transaction opens.
 */
package app.db.mapper;

import java.util.concurrent.Callable;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteDraftsCallable implements Callable {
	public final String draftId;
	public final AppDaoImpl dao;

	public DeleteDraftsCallable(AppDaoImpl dao, String draftId) {
		this.dao = dao;
		this.draftId = draftId;
	}

	@Override
	public final Object call() {
		SupportSQLiteStatement __stmt = this.dao.deleteDraftsStatement.acquire();
		// Binding null gives id LIKE NULL, which is never true, so nothing is deleted.
		if (this.draftId == null) {
			__stmt.bindNull(1);
		} else {
			__stmt.bindString(1, this.draftId);
		}
		this.dao.database.beginTransaction();
		try {
			__stmt.executeUpdateDelete();
			this.dao.database.setTransactionSuccessful();
		} finally {
			this.dao.database.endTransaction();
			this.dao.deleteDraftsStatement.release(__stmt);
		}
		return null;
	}
}
