/*
 * Runs one database query and maps its first row to an AnimationItemEntity, and throws when no row
 * comes back. call opens a cursor on the DAO's database, looks up the five column positions by
 * name, reads one row and closes the cursor on every path. finalize calls g on the query when the
 * loader is collected.
 */
package app.db.mapper;

import android.database.Cursor;

import he.AnimationItemEntity;

import app.tasks.b0_2;

import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class AnimationItemLoader implements Callable {

	public final b0_2 query;

	public final AppDaoImpl dao;

	public AnimationItemLoader(AppDaoImpl appDaoImpl, b0_2 roomQuery) {
		this.dao = appDaoImpl;
		this.query = roomQuery;
	}

	@Override
	public final Object call() {
		// The finally block closes this cursor even when the empty-result throw below fires.
		Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
		try {
			int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
			int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
			int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
			int animationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "animation");
			int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
			AnimationItemEntity animationItemEntity = null;
			// Only the first row is read; any further rows are ignored.
			if (cursor.moveToFirst()) {
				String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
				String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
				String image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
				String animation = cursor.isNull(animationIndex) ? null : cursor.getString(animationIndex);
				// timestamp is read without a null check, unlike the text columns.
				long timestamp = cursor.getLong(timestampIndex);
				animationItemEntity = new AnimationItemEntity(id, name, image, animation, timestamp);
			}
			if (animationItemEntity == null) {
				throw new j1.h_2("Query returned empty result set: " + this.query.a);
			}
			return animationItemEntity;
		} finally {
			cursor.close();
		}
	}

	@Override
	public final void finalize() {
		this.query.g();
	}
}
