package app.db.mapper;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import he.TypedSourceEntity;
import androidx.room.RoomDatabase;

public final class InsertLyricAdapter extends EntityInsertionAdapter {
	public InsertLyricAdapter(RoomDatabase database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "INSERT OR REPLACE INTO `lyrics` (`id`,`type`,`source`,`created`) VALUES (?,?,?,?)";
	}

	@Override
	public final void bind(SupportSQLiteStatement statement, Object obj) {
		TypedSourceEntity entity = (TypedSourceEntity) obj;
		if (entity.id == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, entity.id);
		}
		statement.bindLong(2, entity.type);
		if (entity.source == null) {
			statement.bindNull(3);
		} else {
			statement.bindString(3, entity.source);
		}
		statement.bindLong(4, entity.created);
	}
}
