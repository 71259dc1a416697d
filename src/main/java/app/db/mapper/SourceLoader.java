package app.db.mapper;

import android.database.Cursor;

import app.tasks.b0_2;

import he.SourceEntity;

import java.util.concurrent.Callable;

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
		Cursor cursor = l1.c_2.b(this.dao.database, this.query, false);
		try {
			int idIndex = l1.b_2.b(cursor, "id");
			int sourceIndex = l1.b_2.b(cursor, "source");
			int modifiedIndex = l1.b_2.b(cursor, "modified");
			SourceEntity sourceEntity = null;
			if (cursor.moveToFirst()) {
				String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
				String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
				long modified = cursor.getLong(modifiedIndex);
				sourceEntity = new SourceEntity(modified, id, source);
			}
			if (sourceEntity == null) {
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
