/*
 * A Room Callable that runs one query against the DAO's database and maps its first row to a
 * SourceEntity. The three column indexes are looked up by name before any row is read, and the
 * cursor is closed in every case, whether mapping succeeds or throws.
 */
package app.db.mapper;

import android.database.Cursor;

import app.tasks.b0_2;

import he.SourceEntity;

import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Maps the first row of a beats query to a SourceEntity, like the other single-row loaders.
 */
public final class SourceLoader implements Callable {

	public final b0_2 query;

	public final AppDaoImpl dao;

	public SourceLoader(AppDaoImpl appDaoImpl, b0_2 roomQuery) {
		this.dao = appDaoImpl;
		this.query = roomQuery;
	}

	@Override
	public final Object call() {
		Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
		try {
			// getColumnIndexOrThrow fails at once if the result has no id, source or modified
			// column, before any row is read.
			int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
			int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
			int modifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
			SourceEntity sourceEntity = null;
			if (cursor.moveToFirst()) {
				String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
				String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
				long modified = cursor.getLong(modifiedIndex);
				// SourceEntity takes modified first, then id and source, unlike the column order;
				// rows after the first are ignored.
				sourceEntity = new SourceEntity(modified, id, source);
			}
			if (sourceEntity == null) {
				// An empty result throws instead of returning null, so call yields a SourceEntity
				// or an exception.
				throw new j1.h_2("Query returned empty result set: " + this.query.a);
			}
			return sourceEntity;
		} finally {
			cursor.close();
		}
	}

	@Override
	public final void finalize() {
		this.query.g();
	}
}
