/*
 * Runs one database query and maps its first row to a TypedSourceEntity of id, type, source and
 * created, and throws j1.h_2 when no row is returned. The finally block always closes the cursor,
 * and finalize calls g on the query when the loader is collected.
 */
package app.db.mapper;

import android.database.Cursor;

import he.TypedSourceEntity;

import app.tasks.b0_2;

import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class TypedSourceLoader implements Callable {

	public final b0_2 query;

	public final AppDaoImpl dao;

	public TypedSourceLoader(AppDaoImpl appDaoImpl, b0_2 roomQuery) {
		this.dao = appDaoImpl;
		this.query = roomQuery;
	}

	@Override
	public final Object call() {
		Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
		try {
			int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
			int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
			int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
			int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
			TypedSourceEntity typedSourceEntity = null;
			// Only the first row is read; type and created are read without a null check.
			if (cursor.moveToFirst()) {
				String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
				int type = cursor.getInt(typeIndex);
				String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
				long created = cursor.getLong(createdIndex);
				typedSourceEntity = new TypedSourceEntity(id, type, source, created);
			}
			if (typedSourceEntity == null) {
				// The message carries the query's a value.
				throw new j1.h_2("Query returned empty result set: " + this.query.a);
			}
			return typedSourceEntity;
		} finally {
			cursor.close();
		}
	}

	@Override
	public final void finalize() {
		this.query.g();
	}
}
