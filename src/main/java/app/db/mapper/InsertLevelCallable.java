/*
 * Inserts one level through the DAO's shared adapter inside a transaction. A thrown insert rolls
 * back and errors the Completable.
 */
package app.db.mapper;

import he.DeepLinkEntity;
import java.util.concurrent.Callable;

public final class InsertLevelCallable implements Callable {
	public final AppDaoImpl dao;
	public final DeepLinkEntity level;

	public InsertLevelCallable(AppDaoImpl dao, DeepLinkEntity level) {
		this.dao = dao;
		this.level = level;
	}

	@Override
	public final Object call() {
		this.dao.database.beginTransaction();
		try {
			this.dao.insertLevelAdapter.insert(this.level);
			this.dao.database.setTransactionSuccessful();
		} finally {
			this.dao.database.endTransaction();
		}
		return null;
	}
}
