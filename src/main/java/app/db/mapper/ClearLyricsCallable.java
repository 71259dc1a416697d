package app.db.mapper;

import java.util.concurrent.Callable;

public final class ClearLyricsCallable implements Callable {
	public final AppDaoImpl dao;

	public ClearLyricsCallable(AppDaoImpl dao) {
		this.dao = dao;
	}

	@Override
	public final Object call() {
		n1.g_2 __stmt = this.dao.clearLyricsStatement.a();
		this.dao.database.u();
		try {
			__stmt.m();
			this.dao.database.D();
		} finally {
			this.dao.database.A();
			this.dao.clearLyricsStatement.c(__stmt);
		}
		return null;
	}
}
