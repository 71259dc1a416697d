package app.db.mapper;

import java.util.concurrent.Callable;

public final class DeleteLevelsCallable implements Callable {
	public final String levelId;
	public final AppDaoImpl dao;

	public DeleteLevelsCallable(AppDaoImpl dao, String levelId) {
		this.dao = dao;
		this.levelId = levelId;
	}

	@Override
	public final Object call() {
		n1.g_2 __stmt = this.dao.deleteLevelsStatement.a();
		if (this.levelId == null) {
			__stmt.f0(1);
		} else {
			__stmt.S(1, this.levelId);
		}
		this.dao.database.u();
		try {
			__stmt.m();
			this.dao.database.D();
		} finally {
			this.dao.database.A();
			this.dao.deleteLevelsStatement.c(__stmt);
		}
		return null;
	}
}
