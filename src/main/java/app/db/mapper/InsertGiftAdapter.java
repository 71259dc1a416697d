package app.db.mapper;

import he.AnimationItemEntity;
import app.tasks.z;

public final class InsertGiftAdapter extends j1.i_2 {
	public InsertGiftAdapter(z database) {
		super(database);
	}

	@Override
	public final String b() {
		return "INSERT OR REPLACE INTO `gifts` (`id`,`name`,`image`,`animation`,`timestamp`) VALUES (?,?,?,?,?)";
	}

	@Override
	public final void d(n1.g_2 statement, Object obj) {
		AnimationItemEntity entity = (AnimationItemEntity) obj;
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
		if (entity.animation == null) {
			statement.f0(4);
		} else {
			statement.S(4, entity.animation);
		}
		statement.X(5, entity.timestamp);
	}
}
