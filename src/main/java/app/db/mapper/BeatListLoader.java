package app.db.mapper;

import android.database.Cursor;

import he.BeatEntity;

import app.tasks.b0_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every row to a BeatEntity in cursor order. An empty result gives an empty list, not an
 * exception as in the single-row loaders.
 */
public final class BeatListLoader implements Callable {

	public final b0_2 query;

	public final AppDaoImpl dao;

	public BeatListLoader(AppDaoImpl appDaoImpl, b0_2 roomQuery) {
		this.dao = appDaoImpl;
		this.query = roomQuery;
	}

	@Override
	public final Object call() {
		Cursor cursor = l1.c_2.b(this.dao.database, this.query, false);
		try {
			int idIndex = l1.b_2.b(cursor, "id");
			int userIdIndex = l1.b_2.b(cursor, "user_id");
			int beatIndex = l1.b_2.b(cursor, "beat");
			int timestampIndex = l1.b_2.b(cursor, "timestamp");
			int durationIndex = l1.b_2.b(cursor, "duration");
			int filePathIndex = l1.b_2.b(cursor, "file_path");
			int thumbPathIndex = l1.b_2.b(cursor, "thumb_path");
			int typeIndex = l1.b_2.b(cursor, "type");
			int displayTypeIndex = l1.b_2.b(cursor, "display_type");
			int displayIdIndex = l1.b_2.b(cursor, "display_id");
			int extraInfoIndex = l1.b_2.b(cursor, "extra_info");
			// getCount() only presizes the list; rows are still added one by one.
			ArrayList result = new ArrayList(cursor.getCount());
			// Starting before the first row, moveToNext visits each row exactly once.
			while (cursor.moveToNext()) {
				String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
				String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
				String beat = cursor.isNull(beatIndex) ? null : cursor.getString(beatIndex);
				long timestamp = cursor.getLong(timestampIndex);
				int duration = cursor.getInt(durationIndex);
				String filePath = cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex);
				String thumbPath = cursor.isNull(thumbPathIndex) ? null : cursor.getString(thumbPathIndex);
				int type = cursor.getInt(typeIndex);
				int displayType = cursor.getInt(displayTypeIndex);
				int displayId = cursor.getInt(displayIdIndex);
				String extraInfo = cursor.isNull(extraInfoIndex) ? null : cursor.getString(extraInfoIndex);
				// Argument order must match the BeatEntity constructor; type, displayType and
				// displayId are three adjacent ints that are easy to swap.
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
