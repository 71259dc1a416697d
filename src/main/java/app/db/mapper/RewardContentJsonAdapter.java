package app.db.mapper;

import android.database.Cursor;

import he.SourceEntity;

import app.tasks.b0_2;

import java.util.concurrent.Callable;

public final class RewardContentJsonAdapter implements Callable {

	public final b0_2 query;

	public final AppDaoImpl dao;

	public RewardContentJsonAdapter(AppDaoImpl appDaoImpl, b0_2 roomQuery) {
		this.dao = appDaoImpl;
		this.query = roomQuery;
	}

	@Override
	public final Object call() {
		// Only the first row is read; any further rows are ignored.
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
			// An empty result throws instead of returning null, so callers always get an entity.
			if (sourceEntity == null) {
				throw new j1.h_2("Query returned empty result set: " + this.query.a);
			}
			return sourceEntity;
		} finally {
			// Runs on every path, including the empty-result throw.
			cursor.close();
		}
	}

	@Override
	public final void finalize() {
		this.query.g();
	}
}
