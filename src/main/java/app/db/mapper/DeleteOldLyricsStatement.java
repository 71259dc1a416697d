package app.db.mapper;

import app.tasks.g0_2;
import app.tasks.z;

public final class DeleteOldLyricsStatement extends g0_2 {
	public DeleteOldLyricsStatement(z database) {
		super(database);
	}

	@Override
	public final String b() {
		return "DELETE FROM lyrics WHERE id IN (SELECT id FROM lyrics WHERE id NOT IN (SELECT id FROM beats) ORDER BY created DESC LIMIT -1 OFFSET ?)";
	}
}
