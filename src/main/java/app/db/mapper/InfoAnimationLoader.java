/*
 * Runs one database query and maps its first row to an AnimationEntity that includes the infoUrl
 * column, and throws j1.h_2 when no row is returned. call looks up six column positions by name
 * first, reads at most one row and closes the cursor in a finally block even when it throws.
 * finalize calls g on the query when the loader is collected.
 */
package app.db.mapper;

import android.database.Cursor;

import he.AnimationEntity;

import app.tasks.b0_2;

import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class InfoAnimationLoader implements Callable {

	public final b0_2 query;

	public final AppDaoImpl dao;

	public InfoAnimationLoader(AppDaoImpl appDaoImpl, b0_2 roomQuery) {
		this.dao = appDaoImpl;
		this.query = roomQuery;
	}

	@Override
	public final Object call() {
		Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
		try {
			// Each lookup throws if the named column is absent, before any row is read.
			int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
			int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
			int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
			int animationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "animation");
			int infoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "infoUrl");
			int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
			AnimationEntity animationEntity = null;
			// Rows after the first are ignored. Text columns map SQL NULL to null; timestamp is
			// read directly.
			if (cursor.moveToFirst()) {
				String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
				String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
				String image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
				String animation = cursor.isNull(animationIndex) ? null : cursor.getString(animationIndex);
				String infoUrl = cursor.isNull(infoUrlIndex) ? null : cursor.getString(infoUrlIndex);
				long timestamp = cursor.getLong(timestampIndex);
				animationEntity = new AnimationEntity(id, name, image, animation, infoUrl, timestamp);
			}
			if (animationEntity == null) {
				throw new j1.h_2("Query returned empty result set: " + this.query.a);
			}
			return animationEntity;
		} finally {
			cursor.close();
		}
	}

	@Override
	public final void finalize() {
		this.query.g();
	}
}
