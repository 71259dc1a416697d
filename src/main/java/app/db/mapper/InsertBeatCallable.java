package app.db.mapper;

import he.SourceEntity;
import java.util.concurrent.Callable;

public final class InsertBeatCallable implements Callable {
	public final SourceEntity beat;
	public final AppDaoImpl dao;

	public InsertBeatCallable(AppDaoImpl dao, SourceEntity beat) {
		this.dao = dao;
		this.beat = beat;
	}

	@Override
	public final Object call() {
		this.dao.database.u();
		try {
			this.dao.insertBeatAdapter.e(this.beat);
			this.dao.database.D();
		} finally {
			this.dao.database.A();
		}
		return null;
	}
}
