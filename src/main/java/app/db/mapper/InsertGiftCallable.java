/*
 * Inserts one gift through the DAO's shared adapter inside a transaction. A thrown insert rolls
 * back and errors the Completable.
 */
package app.db.mapper;

import he.AnimationItemEntity;
import java.util.concurrent.Callable;

public final class InsertGiftCallable implements Callable {
	public final AppDaoImpl dao;
	public final AnimationItemEntity gift;

	public InsertGiftCallable(AppDaoImpl dao, AnimationItemEntity gift) {
		this.dao = dao;
		this.gift = gift;
	}

	@Override
	public final Object call() {
		this.dao.database.beginTransaction();
		try {
			this.dao.insertGiftAdapter.insert(this.gift);
			this.dao.database.setTransactionSuccessful();
		} finally {
			this.dao.database.endTransaction();
		}
		return null;
	}
}
