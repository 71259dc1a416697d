/*
 * Inserts one draft through the DAO's shared adapter inside a transaction. A thrown insert rolls
 * back and errors the Completable.
 */
package app.db.mapper;

import he.BeatEntity;
import java.util.concurrent.Callable;

public final class InsertDraftCallable implements Callable {
	public final BeatEntity draft;
	public final AppDaoImpl dao;


	public InsertDraftCallable(AppDaoImpl dao, BeatEntity draft) {
		this.dao = dao;
		this.draft = draft;
	}

	@Override
	public final Object call() {
		this.dao.database.beginTransaction();
		try {
			this.dao.insertDraftAdapter.insert(this.draft);
			this.dao.database.setTransactionSuccessful();
		} finally {
			this.dao.database.endTransaction();
		}
		return null;
	}
}
