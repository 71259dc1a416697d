package app.db.mapper;

import he.DeepLinkEntity;
import app.tasks.z;

public final class InsertLevelAdapter extends j1.i_2 {
	public InsertLevelAdapter(z database) {
		super(database);
	}

	@Override
	public final String b() {
		return "INSERT OR REPLACE INTO `levels` (`id`,`name`,`image`,`timestamp`,`type`,`deepLink`) VALUES (?,?,?,?,?,?)";
	}

	@Override
	public final void d(n1.g_2 statement, Object obj) {
		DeepLinkEntity entity = (DeepLinkEntity) obj;
		if (entity.id == null) {
			statement.f0(1);
		} else {
			statement.S(1, entity.id);
		}

		if (entity.name == null) {
			statement.f0(2);
		} else {
			statement.S(2, entity.name);
		}
		if (entity.image == null) {
			statement.f0(3);
		} else {
			statement.S(3, entity.image);
		}
		statement.X(4, entity.timestamp);
		statement.X(5, entity.type);
		if (entity.deepLink == null) {
			statement.f0(6);
		} else {
			statement.S(6, entity.deepLink);
		}
	}
}
