package app.db.mapper;

import app.tasks.g0_2;
import app.tasks.z;

public final class ClearLyricsStatement extends g0_2 {
	public ClearLyricsStatement(z database) {
		super(database);
	}

	@Override
	public final String b() {
		return "DELETE FROM lyrics";
	}
}
