package app.db.mapper;

import java.util.concurrent.Callable;

public final class DeleteGiftsCallable implements Callable {
	public final String giftId;
	public final AppDaoImpl dao;

	public DeleteGiftsCallable(AppDaoImpl dao, String giftId) {
		this.dao = dao;
		this.giftId = giftId;
	}

	@Override
	public final Object call() {
		n1.g_2 __stmt = this.dao.deleteGiftsStatement.a();
		if (this.giftId == null) {
			__stmt.f0(1);
		} else {
			__stmt.S(1, this.giftId);
		}
		this.dao.database.u();
		try {
			__stmt.m();
			this.dao.database.D();
		} finally {
			this.dao.database.A();
			this.dao.deleteGiftsStatement.c(__stmt);
		}
		return null;
	}
}
