package app.db.mapper;

import he.TypedSourceEntity;
import app.tasks.z;

public final class InsertLyricAdapter extends j1.i_2 {
	public InsertLyricAdapter(z database) {
		super(database);
	}

	@Override
	public final String b() {
		return "INSERT OR REPLACE INTO `lyrics` (`id`,`type`,`source`,`created`) VALUES (?,?,?,?)";
	}

	@Override
	public final void d(n1.g_2 statement, Object obj) {
		TypedSourceEntity entity = (TypedSourceEntity) obj;
		if (entity.id == null) {
			statement.f0(1);
		} else {
			statement.S(1, entity.id);
		}
		statement.X(2, entity.type);
		if (entity.source == null) {
			statement.f0(3);
		} else {
			statement.S(3, entity.source);
		}
		statement.X(4, entity.created);
	}
}
