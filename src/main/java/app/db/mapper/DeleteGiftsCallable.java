/*
 * Deletes the gifts rows whose id matches a LIKE pattern, inside a transaction, using the DAO's
 * shared statement. The pattern is bound before the transaction opens.
 */
package app.db.mapper;

import java.util.concurrent.Callable;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteGiftsCallable implements Callable {
	public final String giftId;
	public final AppDaoImpl dao;

	public DeleteGiftsCallable(AppDaoImpl dao, String giftId) {
		this.dao = dao;
		this.giftId = giftId;
	}

	@Override
	public final Object call() {
		SupportSQLiteStatement __stmt = this.dao.deleteGiftsStatement.acquire();
		// Binding null gives id LIKE NULL, which is never true, so nothing is deleted.
		if (this.giftId == null) {
			__stmt.bindNull(1);
		} else {
			__stmt.bindString(1, this.giftId);
		}
		this.dao.database.beginTransaction();
		try {
			__stmt.executeUpdateDelete();
			this.dao.database.setTransactionSuccessful();
		} finally {
			this.dao.database.endTransaction();
			this.dao.deleteGiftsStatement.release(__stmt);
		}
		return null;
	}
}
