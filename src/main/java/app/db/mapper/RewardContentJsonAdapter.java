/*
 * Runs one database query and maps its first row to a SourceEntity built from the id, source and
 * modified columns, and throws j1.h_2 when the result is empty. The cursor is closed on every
 * path, and finalize calls g on the query.
 */
package app.db.mapper;

import android.database.Cursor;

import he.SourceEntity;

import app.tasks.b0_2;

import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class RewardContentJsonAdapter implements Callable {

	public final b0_2 query;

	public final AppDaoImpl dao;

	public RewardContentJsonAdapter(AppDaoImpl appDaoImpl, b0_2 roomQuery) {
		this.dao = appDaoImpl;
		this.query = roomQuery;
	}

	@Override
	public final Object call() {
		Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
		try {
			int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
			int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
			int modifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
			SourceEntity sourceEntity = null;
			if (cursor.moveToFirst()) {
				String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
				String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
				long modified = cursor.getLong(modifiedIndex);
				// SourceEntity takes modified first, ahead of id and source.
				sourceEntity = new SourceEntity(modified, id, source);
			}
			if (sourceEntity == null) {
				// Reached only when the cursor has no rows.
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
