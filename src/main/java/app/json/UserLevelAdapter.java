/*
 * Reads one level entry into a LevelInfo2; CommentAdapter uses it for each element of a user's
 * levels array. Known keys each map to one setter and end in continue, while null and unknown
 * values are consumed and skipped. The result is returned as read, with no validity check.
 */
package app.json;

import app.model2.LevelInfo2;

public final class UserLevelAdapter extends com.google.gson.TypeAdapter<LevelInfo2> {

	public UserLevelAdapter() {
		super();
	}

	@Override
	public void write(com.google.gson.stream.JsonWriter out, LevelInfo2 value) {
	}

	@Override
	public LevelInfo2 read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
		LevelInfo2 info = new LevelInfo2(null, 0L, null, null, 0, null, 63, null);
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String name = jsonReader.nextName();
			// a NULL token marks a null value, which is consumed and ignored
			if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
				jsonReader.nextNull();
			} else {
				switch (name) {
					case "type":
						info.setType(jsonReader.nextInt());
						continue;
					case "levelId":
						info.setLevelId(jsonReader.nextString());
						continue;
					case "timestamp":
						// timestamp is stored as read, with no scaling, unlike the times that
						// CommentAdapter and TransactionAdapter multiply by 1000.
						info.setTimestamp(jsonReader.nextLong());
						continue;
					case "name":
						info.setName(jsonReader.nextString());
						continue;
					case "image":
						info.setImage(jsonReader.nextString());
						continue;
					case "deepLink":
						info.setDeepLink(jsonReader.nextString());
						continue;
				}
				jsonReader.skipValue();
			}
		}
		jsonReader.endObject();
		return info;
	}
}
