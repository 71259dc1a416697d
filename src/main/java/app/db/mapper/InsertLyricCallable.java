/*
 * Inserts one lyric through the DAO's shared adapter inside a transaction. A thrown insert rolls
 * back and errors the Completable.
 */
package app.db.mapper;

import he.TypedSourceEntity;
import java.util.concurrent.Callable;

public final class InsertLyricCallable implements Callable {
	public final AppDaoImpl dao;
	public final TypedSourceEntity lyric;

	public InsertLyricCallable(AppDaoImpl dao, TypedSourceEntity lyric) {
		this.dao = dao;
		this.lyric = lyric;
	}

	@Override
	public final Object call() {
		this.dao.database.beginTransaction();
		try {
			this.dao.insertLyricAdapter.insert(this.lyric);
			this.dao.database.setTransactionSuccessful();
		} finally {
			this.dao.database.endTransaction();
		}
		return null;
	}
}
