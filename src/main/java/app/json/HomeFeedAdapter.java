/*
 * Reads a topic feed object into a TopicWithBeats. The beats field becomes a page of beats, and
 * every other non-null field is passed to LikedView.parse, which fills the topic fields of the
 * same object. A null reader yields an empty TopicWithBeats without reading anything.
 */
package app.json;

import app.error.UnsupportedWriteException;
import app.model2.Beat;
import app.model2.TopicWithBeats;
import app.model.list.PagedList;

public final class HomeFeedAdapter extends com.google.gson.TypeAdapter<TopicWithBeats> {

	public HomeFeedAdapter() {
		super();
	}

	@Override
	public void write(com.google.gson.stream.JsonWriter jsonWriter, TopicWithBeats topicWithBeats) {
		// Serializing is refused by throwing UnsupportedWriteException, so this adapter only
		// reads.
		throw new UnsupportedWriteException();
	}

	@Override
	public TopicWithBeats read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
		PagedList beatPage;
		TopicWithBeats obj = new TopicWithBeats();
		// The LikedView instance is used only for its parse helper, which accepts a field name
		// already consumed here; its read method is not called.
		LikedView likedView = new LikedView();
		if (jsonReader != null) {
			jsonReader.beginObject();
			while (jsonReader.hasNext()) {
				String name = jsonReader.nextName();
				// a NULL token marks a null value, which is consumed and ignored
				if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
					jsonReader.nextNull();
				} else if ("beats".equals(name)) {
					beatPage = new PagedList();
					// One BeatReader serves every item in the array.
					BeatReader beatAdapter = new BeatReader();
					jsonReader.beginObject();
					while (jsonReader.hasNext()) {
						String name1 = jsonReader.nextName();
						if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
							jsonReader.nextNull();
						} else {
							switch (name1) {
								case "loadMore":
									beatPage.setPath(jsonReader.nextString());
									break;
								case "count":
									beatPage.setCount(jsonReader.nextInt());
									break;
								case "items":
									jsonReader.beginArray();
									while (jsonReader.hasNext()) {
										Beat beat = beatAdapter.read(jsonReader);
										// Beats failing isValid are left out, so the count read
										// from the JSON can differ from the number of items kept.
										if (beat.isValid()) {
											beatPage.getItems().add(beat);
										}
									}
									jsonReader.endArray();
									break;
								case "hasMore":
									beatPage.setHasMore(jsonReader.nextBoolean());
									break;
								case "lastIndex":
									beatPage.setLastIndex(jsonReader.nextInt());
									break;
								case "lastId":
									beatPage.setLastId(jsonReader.nextString());
									break;
								case "logSrcId":
									beatPage.setLogSrcId(jsonReader.nextInt());
									break;
								default:
									jsonReader.skipValue();
									break;
							}
						}
					}
					jsonReader.endObject();
					obj.setBeats(beatPage);
				} else {
					// Every other field, including unknown ones, goes to LikedView.parse, which
					// sets known topic fields and skips the value otherwise, keeping the reader in
					// step.
					likedView.parse(jsonReader, name, obj);
				}
			}
			jsonReader.endObject();
		}
		return obj;
	}
}
