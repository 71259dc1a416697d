/*
 * Builds a GenreWithBeats from a JSON object: five string fields go straight to their setters, and
 * a nested "beats" object is parsed by readBeats into a PagedList of beats. In both the outer
 * object and the page, nulls are consumed without touching a field and unknown names have their
 * whole value skipped.
 */
package app.json;

import app.error.UnsupportedWriteException;
import app.model2.Beat;
import app.model2.GenreWithBeats;
import app.model.list.PagedList;

/**
 * Reads a GenreWithBeats: the genre's own fields as GenreAdapter reads them, plus the "beats" page.
 */
public final class GenreWithBeatsAdapter extends com.google.gson.TypeAdapter<GenreWithBeats> {

	@Override
	public void write(com.google.gson.stream.JsonWriter jsonWriter, GenreWithBeats genreWithBeats) {
		// Serialising a GenreWithBeats through this adapter therefore always throws.
		throw new UnsupportedWriteException();
	}

	@Override
	public GenreWithBeats read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
		GenreWithBeats obj = new GenreWithBeats();
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String name = jsonReader.nextName();
			// a NULL token marks a null value
			if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
				jsonReader.nextNull();
				continue;
			}
			switch (name) {
				case "id":
					obj.setId(jsonReader.nextString());
					break;
				case "title":
					obj.setTitle(jsonReader.nextString());
					break;
				case "thumb":
					obj.setThumb(jsonReader.nextString());
					break;
				case "bigThumb":
					obj.setBigThumb(jsonReader.nextString());
					break;
				case "noTextThumb":
					obj.setNoTextThumb(jsonReader.nextString());
					break;
				case "beats":
					// The "beats" value has to be a JSON object; readBeats consumes it through its
					// closing brace, so the outer loop resumes at the next name.
					obj.setBeats(readBeats(jsonReader));
					break;
				default:
					jsonReader.skipValue();
					break;
			}
		}
		jsonReader.endObject();
		return obj;
	}

	private static PagedList<Beat> readBeats(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
		PagedList<Beat> beatPage = new PagedList<>();
		// One BeatReader is made per page and reused for every element of "items".
		BeatReader beatAdapter = new BeatReader();
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String name = jsonReader.nextName();
			if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
				jsonReader.nextNull();
				continue;
			}
			switch (name) {
				case "loadMore":
					// The page's next-page path comes from the "loadMore" name, not from a "path"
					// key.
					beatPage.setPath(jsonReader.nextString());
					break;
				case "count":
					beatPage.setCount(jsonReader.nextInt());
					break;
				case "items":
					jsonReader.beginArray();
					while (jsonReader.hasNext()) {
						Beat beat = beatAdapter.read(jsonReader);
						// Beats that fail isValid are still read, then dropped: an items array of
						// three where the middle one is invalid leaves two on the page.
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
				case "total":
					beatPage.setTotal(jsonReader.nextLong());
					break;
				case "logSrcId":
					beatPage.setLogSrcId(jsonReader.nextInt());
					break;
				default:
					jsonReader.skipValue();
					break;
			}
		}
		jsonReader.endObject();
		return beatPage;
	}
}
