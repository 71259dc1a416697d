package app.json;

import app.model2.LevelInfo2;

public final class UserLevelAdapter extends rc.x_2<LevelInfo2> {

	public UserLevelAdapter() {
		super();
	}

	@Override
	public void write(yc.b_2 out, LevelInfo2 value) {
	}

	@Override
	public LevelInfo2 read(yc.a_2 jsonReader) {
		LevelInfo2 info = new LevelInfo2(null, 0L, null, null, 0, null, 63, null);
		jsonReader.b();
		while (jsonReader.D()) {
			String name = jsonReader.N();
			// token 9 marks a null value, which is consumed and ignored
			if (jsonReader.p0() == 9) {
				jsonReader.Y();
			} else {
				switch (name) {
					case "type":
						info.setType(jsonReader.J());
						continue;
					case "levelId":
						info.setLevelId(jsonReader.c0());
						continue;
					case "timestamp":
						// Unlike the transaction and comment times, this timestamp is stored as
						// read, with no scaling by 1000.
						info.setTimestamp(jsonReader.K());
						continue;
					case "name":
						info.setName(jsonReader.c0());
						continue;
					case "image":
						info.setImage(jsonReader.c0());
						continue;
					case "deepLink":
						info.setDeepLink(jsonReader.c0());
						continue;
				}
				jsonReader.u0();
			}
		}
		jsonReader.y();
		return info;
	}
}
