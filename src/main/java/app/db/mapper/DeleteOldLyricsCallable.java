/*
 * Prunes old lyrics inside a transaction, binding the number of rows to keep into the DAO's shared
 * statement.
 */
package app.db.mapper;

import java.util.concurrent.Callable;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteOldLyricsCallable implements Callable {
	public final int keep;
	public final AppDaoImpl dao;

	public DeleteOldLyricsCallable(AppDaoImpl dao, int keep) {
		this.dao = dao;
		this.keep = keep;
	}

	@Override
	public final Object call() {
		SupportSQLiteStatement __stmt = this.dao.deleteOldLyricsStatement.acquire();
		// The int widens to a long and becomes the OFFSET. For example, keep 2 with 5 prunable
		// rows skips the 2 newest and deletes the 3 oldest.
		__stmt.bindLong(1, this.keep);
		this.dao.database.beginTransaction();
		try {
			__stmt.executeUpdateDelete();
			this.dao.database.setTransactionSuccessful();
		} finally {
			this.dao.database.endTransaction();
			this.dao.deleteOldLyricsStatement.release(__stmt);
		}
		return null;
	}
}
