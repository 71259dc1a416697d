/*
 * Runs one database query and maps every row to a BeatEntity, returning them in cursor order as an
 * ArrayList. call opens a cursor on the DAO's database and looks up eleven column positions by
 * name before reading any row. The cursor is closed in every case, and finalize calls g on the
 * query when the loader is collected.
 */
package app.db.mapper;

import android.database.Cursor;

import he.BeatEntity;

import app.tasks.b0_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class BeatListLoader implements Callable {

	public final b0_2 query;

	public final AppDaoImpl dao;

	public BeatListLoader(AppDaoImpl appDaoImpl, b0_2 roomQuery) {
		this.dao = appDaoImpl;
		this.query = roomQuery;
	}

	@Override
	public final Object call() {
		Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
		try {
			// getColumnIndexOrThrow throws if a named column is missing, so a schema mismatch
			// fails before any row is read.
			int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
			int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
			int beatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "beat");
			int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
			int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
			int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
			int thumbPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_path");
			int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
			int displayTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_type");
			int displayIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_id");
			int extraInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extra_info");
			// The list is sized from the row count. An empty result gives an empty list rather
			// than an exception, unlike the single-row loaders.
			ArrayList result = new ArrayList(cursor.getCount());
			while (cursor.moveToNext()) {
				String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
				String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
				String beat = cursor.isNull(beatIndex) ? null : cursor.getString(beatIndex);
				// The four numeric columns are read without a null check; only the text columns
				// map SQL NULL to null.
				long timestamp = cursor.getLong(timestampIndex);
				int duration = cursor.getInt(durationIndex);
				String filePath = cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex);
				String thumbPath = cursor.isNull(thumbPathIndex) ? null : cursor.getString(thumbPathIndex);
				int type = cursor.getInt(typeIndex);
				int displayType = cursor.getInt(displayTypeIndex);
				int displayId = cursor.getInt(displayIdIndex);
				String extraInfo = cursor.isNull(extraInfoIndex) ? null : cursor.getString(extraInfoIndex);
				BeatEntity beatEntity = new BeatEntity(id, userId, beat, timestamp, duration, filePath, thumbPath, type, displayType, displayId, extraInfo);
				result.add(beatEntity);
			}
			return result;
		} finally {
			cursor.close();
		}
	}

	@Override
	public final void finalize() {
		this.query.g();
	}
}
