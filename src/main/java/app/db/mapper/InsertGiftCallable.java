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
		this.dao.database.u();
		try {
			this.dao.insertGiftAdapter.e(this.gift);
			this.dao.database.D();
		} finally {
			this.dao.database.A();
		}
		return null;
	}
}
