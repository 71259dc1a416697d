package app.db.mapper;

import app.tasks.g0_2;
import app.tasks.z;

public final class DeleteDraftsStatement extends g0_2 {
	public DeleteDraftsStatement(z database) {
		super(database);
	}

	@Override
	public final String b() {
		return "DELETE FROM drafts WHERE id LIKE ?";
	}
}
