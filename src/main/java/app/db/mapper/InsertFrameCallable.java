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
		this.dao.database.u();
		try {
			this.dao.insertFrameAdapter.e(this.frame);
			this.dao.database.D();
		} finally {
			this.dao.database.A();
		}
		return null;
	}
}
