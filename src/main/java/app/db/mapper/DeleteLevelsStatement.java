package app.db.mapper;

import app.tasks.g0_2;
import app.tasks.z;

public final class DeleteLevelsStatement extends g0_2 {
	public DeleteLevelsStatement(z database) {
		super(database);
	}

	@Override
	public final String b() {
		return "DELETE FROM levels WHERE id LIKE ?";
	}
}
