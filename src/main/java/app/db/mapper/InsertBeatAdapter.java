package app.db.mapper;

import he.SourceEntity;
import app.tasks.z;

public final class InsertBeatAdapter extends j1.i_2 {
	public InsertBeatAdapter(z database) {
		super(database);
	}

	@Override
	public final String b() {
		return "INSERT OR REPLACE INTO `beats` (`id`,`source`,`modified`) VALUES (?,?,?)";
	}

	@Override
	public final void d(n1.g_2 statement, Object obj) {
		SourceEntity entity = (SourceEntity) obj;
		if (entity.id == null) {
			statement.f0(1);
		} else {
			statement.S(1, entity.id);
		}

		if (entity.source == null) {
			statement.f0(2);
		} else {
			statement.S(2, entity.source);
		}
		statement.X(3, entity.modified);
	}
}
