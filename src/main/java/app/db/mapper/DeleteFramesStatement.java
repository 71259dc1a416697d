package app.db.mapper;

import app.tasks.g0_2;
import app.tasks.z;

public final class DeleteFramesStatement extends g0_2 {
	public DeleteFramesStatement(z database) {
		super(database);
	}

	@Override
	public final String b() {
		return "DELETE FROM frames WHERE id LIKE ?";
	}
}
