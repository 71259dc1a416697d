package app.db.mapper;

import app.tasks.g0_2;
import app.tasks.z;

public final class ClearBeatsStatement extends g0_2 {
	public ClearBeatsStatement(z database) {
		super(database);
	}

	@Override
	public final String b() {
		return "DELETE FROM beats";
	}
}
