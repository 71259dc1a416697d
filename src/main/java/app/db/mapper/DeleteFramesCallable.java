package app.db.mapper;

import java.util.concurrent.Callable;

public final class DeleteFramesCallable implements Callable {
	public final String frameId;
	public final AppDaoImpl dao;

	public DeleteFramesCallable(AppDaoImpl dao, String frameId) {
		this.dao = dao;
		this.frameId = frameId;
	}

	@Override
	public final Object call() {
		n1.g_2 __stmt = this.dao.deleteFramesStatement.a();
		if (this.frameId == null) {
			__stmt.f0(1);
		} else {
			__stmt.S(1, this.frameId);
		}
		this.dao.database.u();
		try {
			__stmt.m();
			this.dao.database.D();
		} finally {
			this.dao.database.A();
			this.dao.deleteFramesStatement.c(__stmt);
		}
		return null;
	}
}
