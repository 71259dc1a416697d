/*
 * Writes a DeepLinkEntity into levels with INSERT OR REPLACE, so a uniqueness conflict replaces
 * the existing row. Placeholders follow the column list.
 */
package app.db.mapper;

import he.DeepLinkEntity;
import app.tasks.z;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertLevelAdapter extends EntityInsertionAdapter<Object> {
	public InsertLevelAdapter(z database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "INSERT OR REPLACE INTO `levels` (`id`,`name`,`image`,`timestamp`,`type`,`deepLink`) VALUES (?,?,?,?,?,?)";
	}

	@Override
	public final void bind(SupportSQLiteStatement statement, Object obj) {
		// Any other type passed in fails this cast with ClassCastException.
		DeepLinkEntity entity = (DeepLinkEntity) obj;
		if (entity.id == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, entity.id);
		}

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
		// timestamp at 4 and type at 5 are numeric and always bound. The strings around them bind
		// NULL when absent.
		statement.bindLong(4, entity.timestamp);
		statement.bindLong(5, entity.type);
		// deepLink is last, at position 6, matching the final column.
		if (entity.deepLink == null) {
			statement.bindNull(6);
		} else {
			statement.bindString(6, entity.deepLink);
		}
	}
}
