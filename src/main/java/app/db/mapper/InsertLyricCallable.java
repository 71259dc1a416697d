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
		this.dao.database.u();
		try {
			this.dao.insertLyricAdapter.e(this.lyric);
			this.dao.database.D();
		} finally {
			this.dao.database.A();
		}
		return null;
	}
}
