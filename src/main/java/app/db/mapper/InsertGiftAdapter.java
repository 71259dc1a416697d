/*
 * Writes an AnimationItemEntity into gifts with INSERT OR REPLACE, so a uniqueness conflict
 * replaces the existing row. Placeholders follow the column list.
 */
package app.db.mapper;

import he.AnimationItemEntity;
import app.tasks.z;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertGiftAdapter extends EntityInsertionAdapter<Object> {
	public InsertGiftAdapter(z database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "INSERT OR REPLACE INTO `gifts` (`id`,`name`,`image`,`animation`,`timestamp`) VALUES (?,?,?,?,?)";
	}

	@Override
	public final void bind(SupportSQLiteStatement statement, Object obj) {
		// Any other type passed in fails this cast with ClassCastException.
		AnimationItemEntity entity = (AnimationItemEntity) obj;
		if (entity.id == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, entity.id);
		}

		// Nullable strings at positions 2 to 4 bind SQL NULL when absent.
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
		// timestamp takes position 5 and is always bound.
		statement.bindLong(5, entity.timestamp);
	}
}
