/*
 * Runs one database query and maps its first row to a DeepLinkEntity, and throws j1.h_2 when the
 * result is empty. call looks up six column positions by name, reads at most one row and closes
 * the cursor on every path. finalize calls g on the query when the loader is collected.
 */
package app.db.mapper;

import android.database.Cursor;

import he.DeepLinkEntity;

import app.tasks.b0_2;

import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class DeepLinkLoader implements Callable {

	public final b0_2 query;

	public final AppDaoImpl dao;

	public DeepLinkLoader(AppDaoImpl appDaoImpl, b0_2 roomQuery) {
		this.dao = appDaoImpl;
		this.query = roomQuery;
	}

	@Override
	public final Object call() {
		Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
		try {
			int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
			int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
			int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
			int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
			int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
			int deepLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deepLink");
			DeepLinkEntity deepLinkEntity = null;
			// Only the first row is used; further rows are ignored.
			if (cursor.moveToFirst()) {
				String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
				String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
				String image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
				long timestamp = cursor.getLong(timestampIndex);
				int type = cursor.getInt(typeIndex);
				String deepLink = cursor.isNull(deepLinkIndex) ? null : cursor.getString(deepLinkIndex);
				// DeepLinkEntity takes timestamp second, ahead of name and image, so this argument
				// order differs from the column order.
				deepLinkEntity = new DeepLinkEntity(id, timestamp, name, image, type, deepLink);
			}
			if (deepLinkEntity == null) {
				// The message carries the query's a value.
				throw new j1.h_2("Query returned empty result set: " + this.query.a);
			}
			return deepLinkEntity;
		} finally {
			cursor.close();
		}
	}

	@Override
	public final void finalize() {
		this.query.g();
	}
}
