/*
 * Empties the lyrics table inside a transaction when AppDaoImpl.clearLyrics is subscribed,
 * borrowing the DAO's shared statement.
 */
package app.db.mapper;

import java.util.concurrent.Callable;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ClearLyricsCallable implements Callable {
	public final AppDaoImpl dao;

	public ClearLyricsCallable(AppDaoImpl dao) {
		this.dao = dao;
	}

	@Override
	public final Object call() {
		SupportSQLiteStatement __stmt = this.dao.clearLyricsStatement.acquire();
		this.dao.database.beginTransaction();
		try {
			__stmt.executeUpdateDelete();
			this.dao.database.setTransactionSuccessful();
		} finally {
			// A thrown delete skips setTransactionSuccessful, so this rolls back. Releasing
			// afterwards frees the shared statement either way.
			this.dao.database.endTransaction();
			this.dao.clearLyricsStatement.release(__stmt);
		}
		return null;
	}
}
