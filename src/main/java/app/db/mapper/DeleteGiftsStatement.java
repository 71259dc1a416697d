package app.db.mapper;

import app.tasks.g0_2;
import app.tasks.z;

public final class DeleteGiftsStatement extends g0_2 {
	public DeleteGiftsStatement(z database) {
		super(database);
	}

	@Override
	public final String b() {
		return "DELETE FROM gifts WHERE id LIKE ?";
	}
}
