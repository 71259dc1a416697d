package app.db.mapper;

import java.util.concurrent.Callable;

public final class DeleteDraftsCallable implements Callable {
	public final String draftId;
	public final AppDaoImpl dao;

	public DeleteDraftsCallable(AppDaoImpl dao, String draftId) {
		this.dao = dao;
		this.draftId = draftId;
	}

	@Override
	public final Object call() {
		n1.g_2 __stmt = this.dao.deleteDraftsStatement.a();
		if (this.draftId == null) {
			__stmt.f0(1);
		} else {
			__stmt.S(1, this.draftId);
		}
		this.dao.database.u();
		try {
			__stmt.m();
			this.dao.database.D();
		} finally {
			this.dao.database.A();
			this.dao.deleteDraftsStatement.c(__stmt);
		}
		return null;
	}
}
