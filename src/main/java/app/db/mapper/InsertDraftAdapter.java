package app.db.mapper;

import he.BeatEntity;
import app.tasks.z;

public final class InsertDraftAdapter extends j1.i_2 {
	public InsertDraftAdapter(z database) {
		super(database);
	}

	@Override
	public final String b() {
		return "INSERT OR REPLACE INTO `drafts` (`id`,`user_id`,`beat`,`timestamp`,`duration`,`file_path`,`thumb_path`,`type`,`display_type`,`display_id`,`extra_info`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final void d(n1.g_2 statement, Object obj) {
		BeatEntity entity = (BeatEntity) obj;
		if (entity.id == null) {
			statement.f0(1);
		} else {
			statement.S(1, entity.id);
		}

		if (entity.userId == null) {
			statement.f0(2);
		} else {
			statement.S(2, entity.userId);
		}
		if (entity.beat == null) {
			statement.f0(3);
		} else {
			statement.S(3, entity.beat);
		}
		statement.X(4, entity.timestamp);
		statement.X(5, entity.duration);
		if (entity.filePath == null) {
			statement.f0(6);
		} else {
			statement.S(6, entity.filePath);
		}
		if (entity.thumbPath == null) {
			statement.f0(7);
		} else {
			statement.S(7, entity.thumbPath);
		}
		statement.X(8, entity.type);
		statement.X(9, entity.displayType);
		statement.X(10, entity.displayId);
		if (entity.extraInfo == null) {
			statement.f0(11);
		} else {
			statement.S(11, entity.extraInfo);
		}
	}
}
