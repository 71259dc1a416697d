package app.db.mapper;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import he.SourceEntity;

import java.util.concurrent.Callable;

/**
 * Maps the first row of a beats query to a SourceEntity, like the other single-row loaders.
 */
public final class SourceLoader implements Callable {

	public final RoomSQLiteQuery query;

	public final AppDaoImpl dao;

	public SourceLoader(AppDaoImpl appDaoImpl, RoomSQLiteQuery roomQuery) {
		this.dao = appDaoImpl;
		this.query = roomQuery;
	}

	@Override
	public final Object call() {
		Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
		try {
			int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
			int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
			int modifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
			SourceEntity sourceEntity = null;
			if (cursor.moveToFirst()) {
				String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
				String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
				long modified = cursor.getLong(modifiedIndex);
				sourceEntity = new SourceEntity(modified, id, source);
			}
			if (sourceEntity == null) {
				throw new j1.h_2("Query returned empty result set: " + this.query.getSql());
			}
			return sourceEntity;
		} finally {
			cursor.close();
		}
	}

	@Override
	public final void finalize() {
		this.query.release();
	}
}
