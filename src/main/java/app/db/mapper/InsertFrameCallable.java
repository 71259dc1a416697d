/*
 * Inserts one frame through the DAO's shared adapter inside a transaction. A thrown insert rolls
 * back and errors the Completable.
 */
package app.db.mapper;

import he.AnimationEntity;
import java.util.concurrent.Callable;

public final class InsertFrameCallable implements Callable {
	public final AppDaoImpl dao;
	public final AnimationEntity frame;


	public InsertFrameCallable(AppDaoImpl dao, AnimationEntity frame) {
		this.dao = dao;
		this.frame = frame;
	}

	@Override
	public final Object call() {
		this.dao.database.beginTransaction();
		try {
			this.dao.insertFrameAdapter.insert(this.frame);
			this.dao.database.setTransactionSuccessful();
		} finally {
			this.dao.database.endTransaction();
		}
		return null;
	}
}
