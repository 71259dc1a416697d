/*
 * Inserts one beat through the DAO's shared adapter inside a transaction. If insert throws, the
 * transaction rolls back and the Completable errors.
 */
package app.db.mapper;

import he.SourceEntity;
import java.util.concurrent.Callable;

public final class InsertBeatCallable implements Callable {
	public final SourceEntity beat;
	public final AppDaoImpl dao;

	public InsertBeatCallable(AppDaoImpl dao, SourceEntity beat) {
		this.dao = dao;
		this.beat = beat;
	}

	@Override
	public final Object call() {
		this.dao.database.beginTransaction();
		try {
			this.dao.insertBeatAdapter.insert(this.beat);
			this.dao.database.setTransactionSuccessful();
		} finally {
			this.dao.database.endTransaction();
		}
		return null;
	}
}
