package app.db.mapper;

import java.util.concurrent.Callable;

public final class DeleteOldLyricsCallable implements Callable {
	public final int keep;
	public final AppDaoImpl dao;

	public DeleteOldLyricsCallable(AppDaoImpl dao, int keep) {
		this.dao = dao;
		this.keep = keep;
	}

	@Override
	public final Object call() {
		n1.g_2 __stmt = this.dao.deleteOldLyricsStatement.a();
		__stmt.X(1, this.keep);
		this.dao.database.u();
		try {
			__stmt.m();
			this.dao.database.D();
		} finally {
			this.dao.database.A();
			this.dao.deleteOldLyricsStatement.c(__stmt);
		}
		return null;
	}
}
