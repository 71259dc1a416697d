/*
 * Writes a TypedSourceEntity into lyrics with INSERT OR REPLACE, so a uniqueness conflict replaces
 * the existing row. Placeholders follow the column list.
 */
package app.db.mapper;

import he.TypedSourceEntity;
import app.tasks.z;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertLyricAdapter extends EntityInsertionAdapter<Object> {
	public InsertLyricAdapter(z database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "INSERT OR REPLACE INTO `lyrics` (`id`,`type`,`source`,`created`) VALUES (?,?,?,?)";
	}

	@Override
	public final void bind(SupportSQLiteStatement statement, Object obj) {
		// Any other type passed in fails this cast with ClassCastException.
		TypedSourceEntity entity = (TypedSourceEntity) obj;
		if (entity.id == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, entity.id);
		}
		statement.bindLong(2, entity.type);
		if (entity.source == null) {
			statement.bindNull(3);
		} else {
			statement.bindString(3, entity.source);
		}
		// created is always bound. DeleteOldLyricsStatement orders rows by this value to decide
		// which survive.
		statement.bindLong(4, entity.created);
	}
}
