/*
 * Reads a JSON object only for its integer type field and skips everything else. It returns the
 * payload when the type is one of four accepted values, and TypedPayload.Companion.undefined()
 * otherwise.
 */
package app.json;

import app.model2.TypedPayload;

public final class ItemTypeAdapter extends com.google.gson.TypeAdapter<TypedPayload> {

	public ItemTypeAdapter() {
		super();
	}

	@Override
	public void write(com.google.gson.stream.JsonWriter jsonWriter, TypedPayload payload) {
	}

	@Override
	public TypedPayload read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
		// If the JSON has no type field, or it is null, the checks below run on whatever type this
		// constructor call set.
		TypedPayload payload = new TypedPayload(0, null, 3, null);
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String name = jsonReader.nextName();
			// a NULL token marks a null value, which is consumed and ignored
			if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
				jsonReader.nextNull();
			} else if ("type".equals(name)) {
				payload.setType(jsonReader.nextInt());
			} else {
				jsonReader.skipValue();
			}
		}
		jsonReader.endObject();
		// only the known types 101, 201, 301 and 302 are kept
		if (payload.getType() != 201) {
			if (payload.getType() != 301) {
				if (payload.getType() != 101) {
					if (payload.getType() != 302) {
						return TypedPayload.Companion.undefined();
					}
				}
			}
		}
		return payload;
	}
}
