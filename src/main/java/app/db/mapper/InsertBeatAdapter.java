/*
 * Writes a SourceEntity into beats with INSERT OR REPLACE, so a uniqueness conflict replaces the
 * existing row instead of failing.
 */
package app.db.mapper;

import he.SourceEntity;
import app.tasks.z;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertBeatAdapter extends EntityInsertionAdapter<Object> {
	public InsertBeatAdapter(z database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "INSERT OR REPLACE INTO `beats` (`id`,`source`,`modified`) VALUES (?,?,?)";
	}

	@Override
	public final void bind(SupportSQLiteStatement statement, Object obj) {
		// The cast throws ClassCastException for any other type, since the adapter is typed over
		// Object.
		SourceEntity entity = (SourceEntity) obj;
		if (entity.id == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, entity.id);
		}

		if (entity.source == null) {
			statement.bindNull(2);
		} else {
			statement.bindString(2, entity.source);
		}
		// The placeholder order must follow the column list: id 1, source 2, modified 3. modified
		// is a primitive, so it has no null branch.
		statement.bindLong(3, entity.modified);
	}
}
