/*
 * Reads topic fields from JSON, either as a whole object through read or one field at a time
 * through parse. Other adapters call parse after consuming a field name themselves. Both paths set
 * the same six fields and skip unknown ones. read returns a default topic when given a null
 * reader.
 */
package app.json;

import app.model2.Topic;

public final class LikedView extends com.google.gson.TypeAdapter<Topic> {

	public LikedView() {
		super();
	}

	/**
	 * The caller must already have read the name and ruled out a null value. Known names are read
	 * with nextString, which also accepts numbers but throws on other tokens. Unknown names skip
	 * their value, so the reader stays positioned before the next name.
	 */
	public final void parse(com.google.gson.stream.JsonReader jsonReader, String name, Topic topic) throws java.io.IOException {
		switch (name) {
			case "topicId":
				topic.setTopicId(jsonReader.nextString());
				break;
			case "title":
				topic.setTitle(jsonReader.nextString());
				break;
			case "imgHeader":
				topic.setImgHeader(jsonReader.nextString());
				break;
			case "imgThumbnail":
				topic.setImgThumbnail(jsonReader.nextString());
				break;
			case "description":
				topic.setDescription(jsonReader.nextString());
				break;
			// The shareURL key sets the shareUrl property.
			case "shareURL":
				topic.setShareUrl(jsonReader.nextString());
				break;
			default:
				jsonReader.skipValue();
				break;
		}
	}

	@Override
	public void write(com.google.gson.stream.JsonWriter jsonWriter, Topic topic) {
	}

	@Override
	public Topic read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
		// Fields absent from the JSON keep the values this constructor call gives.
		Topic topic = new Topic(null, null, null, null, null, null, 63, null);
		if (jsonReader != null) {
			jsonReader.beginObject();
			while (jsonReader.hasNext()) {
				String name = jsonReader.nextName();
				// a NULL token marks a null value, which is consumed and ignored
				if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
					jsonReader.nextNull();
				} else {
					parse(jsonReader, name, topic);
				}
			}
			jsonReader.endObject();
		}
		return topic;
	}
}
