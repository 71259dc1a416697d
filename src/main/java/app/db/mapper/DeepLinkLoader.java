package app.db.mapper;

import android.database.Cursor;

import he.DeepLinkEntity;

import app.tasks.b0_2;

import java.util.concurrent.Callable;

/**
 * Maps the first row to a DeepLinkEntity and throws when the query yields no row.
 */
public final class DeepLinkLoader implements Callable {

	public final b0_2 query;

	public final AppDaoImpl dao;

	public DeepLinkLoader(AppDaoImpl appDaoImpl, b0_2 roomQuery) {
		this.dao = appDaoImpl;
		this.query = roomQuery;
	}

	@Override
	public final Object call() {
		Cursor cursor = l1.c_2.b(this.dao.database, this.query, false);
		try {
			int idIndex = l1.b_2.b(cursor, "id");
			int nameIndex = l1.b_2.b(cursor, "name");
			int imageIndex = l1.b_2.b(cursor, "image");
			int timestampIndex = l1.b_2.b(cursor, "timestamp");
			int typeIndex = l1.b_2.b(cursor, "type");
			int deepLinkIndex = l1.b_2.b(cursor, "deepLink");
			DeepLinkEntity deepLinkEntity = null;
			if (cursor.moveToFirst()) {
				String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
				String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
				String image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
				long timestamp = cursor.getLong(timestampIndex);
				int type = cursor.getInt(typeIndex);
				String deepLink = cursor.isNull(deepLinkIndex) ? null : cursor.getString(deepLinkIndex);
				// The constructor takes timestamp second, before name and image, unlike the order
				// the columns are read in.
				deepLinkEntity = new DeepLinkEntity(id, timestamp, name, image, type, deepLink);
			}
			// No row means an exception, never a null result.
			if (deepLinkEntity == null) {
				throw new j1.h_2("Query returned empty result set: " + this.query.a);
			}
			return deepLinkEntity;
		} finally {
			// Closed on every path.
			cursor.close();
		}
	}

	@Override
	public final void finalize() {
		this.query.g();
	}
}
