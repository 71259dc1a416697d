/*
 * Writes an AnimationEntity into frames with INSERT OR REPLACE, so a uniqueness conflict replaces
 * the existing row. Placeholders follow the column list from id to timestamp.
 */
package app.db.mapper;

import he.AnimationEntity;
import app.tasks.z;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertFrameAdapter extends EntityInsertionAdapter<Object> {
	public InsertFrameAdapter(z database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "INSERT OR REPLACE INTO `frames` (`id`,`name`,`image`,`animation`,`infoUrl`,`timestamp`) VALUES (?,?,?,?,?,?)";
	}

	@Override
	public final void bind(SupportSQLiteStatement statement, Object obj) {
		// Any other type passed in fails this cast with ClassCastException.
		AnimationEntity entity = (AnimationEntity) obj;
		if (entity.id == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, entity.id);
		}

		// Each nullable string binds SQL NULL when absent, which keeps every placeholder set
		// before execution.
		if (entity.name == null) {
			statement.bindNull(2);
		} else {
			statement.bindString(2, entity.name);
		}
		if (entity.image == null) {
			statement.bindNull(3);
		} else {
			statement.bindString(3, entity.image);
		}
		if (entity.animation == null) {
			statement.bindNull(4);
		} else {
			statement.bindString(4, entity.animation);
		}
		if (entity.infoUrl == null) {
			statement.bindNull(5);
		} else {
			statement.bindString(5, entity.infoUrl);
		}
		// timestamp takes the last position, 6, and is always bound.
		statement.bindLong(6, entity.timestamp);
	}
}
