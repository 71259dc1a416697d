package app.db.mapper;

import android.database.Cursor;

import he.TypedSourceEntity;

import app.tasks.b0_2;

import java.util.concurrent.Callable;

public final class TypedSourceLoader implements Callable {

	public final b0_2 query;

	public final AppDaoImpl dao;

	public TypedSourceLoader(AppDaoImpl appDaoImpl, b0_2 roomQuery) {
		this.dao = appDaoImpl;
		this.query = roomQuery;
	}

	@Override
	public final Object call() {
		Cursor cursor = l1.c_2.b(this.dao.database, this.query, false);
		try {
			int idIndex = l1.b_2.b(cursor, "id");
			int typeIndex = l1.b_2.b(cursor, "type");
			int sourceIndex = l1.b_2.b(cursor, "source");
			int createdIndex = l1.b_2.b(cursor, "created");
			TypedSourceEntity typedSourceEntity = null;
			// Only the first row is mapped; further rows are ignored.
			if (cursor.moveToFirst()) {
				String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
				int type = cursor.getInt(typeIndex);
				// id and source may be null; type and created are read as primitives.
				String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
				long created = cursor.getLong(createdIndex);
				typedSourceEntity = new TypedSourceEntity(id, type, source, created);
			}
			// No row means an exception, never a null result.
			if (typedSourceEntity == null) {
				throw new j1.h_2("Query returned empty result set: " + this.query.a);
			}
			return typedSourceEntity;
		} finally {
			// Runs on both the success path and the throw path.
			cursor.close();
		}
	}

	@Override
	public final void finalize() {
		this.query.g();
	}
}
