/*
 * Writes a BeatEntity into drafts with INSERT OR REPLACE, so a uniqueness conflict replaces the
 * existing row. Each of the eleven placeholders is bound in the order of the column list.
 */
package app.db.mapper;

import he.BeatEntity;
import app.tasks.z;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertDraftAdapter extends EntityInsertionAdapter<Object> {
	public InsertDraftAdapter(z database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "INSERT OR REPLACE INTO `drafts` (`id`,`user_id`,`beat`,`timestamp`,`duration`,`file_path`,`thumb_path`,`type`,`display_type`,`display_id`,`extra_info`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final void bind(SupportSQLiteStatement statement, Object obj) {
		// Any object that is not a BeatEntity fails this cast with ClassCastException.
		BeatEntity entity = (BeatEntity) obj;
		// Nullable string fields bind SQL NULL rather than an empty string.
		if (entity.id == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, entity.id);
		}

		if (entity.userId == null) {
			statement.bindNull(2);
		} else {
			statement.bindString(2, entity.userId);
		}
		if (entity.beat == null) {
			statement.bindNull(3);
		} else {
			statement.bindString(3, entity.beat);
		}
		// timestamp and duration are numeric and always bound, at positions 4 and 5.
		statement.bindLong(4, entity.timestamp);
		statement.bindLong(5, entity.duration);
		if (entity.filePath == null) {
			statement.bindNull(6);
		} else {
			statement.bindString(6, entity.filePath);
		}
		if (entity.thumbPath == null) {
			statement.bindNull(7);
		} else {
			statement.bindString(7, entity.thumbPath);
		}
		// Positions 8 to 10 are type, display_type and display_id. Reordering either these lines
		// or the column list would store values in the wrong columns.
		statement.bindLong(8, entity.type);
		statement.bindLong(9, entity.displayType);
		statement.bindLong(10, entity.displayId);
		if (entity.extraInfo == null) {
			statement.bindNull(11);
		} else {
			statement.bindString(11, entity.extraInfo);
		}
	}
}
