/*
 * Reads a store pack object into a StorePack. amount, bonus and price are read as longs, the
 * message goes through HighlightedTextAdapter, and null and unknown fields are skipped. Handled
 * keys continue the loop, so only unknown keys fall through to skipValue.
 */
package app.json;

public final class StorePackAdapter extends com.google.gson.TypeAdapter<app.model2.StorePack> {

	public StorePackAdapter() {
		super();
	}

	@Override
	public void write(com.google.gson.stream.JsonWriter jsonWriter, app.model2.StorePack pack) {
	}

	@Override
	public app.model2.StorePack read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
		app.model2.StorePack pack = new app.model2.StorePack();
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String name = jsonReader.nextName();
			// a NULL token marks a null value, which is consumed and ignored
			if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
				jsonReader.nextNull();
			} else {
				switch (name) {
					case "packId":
						// packId is the pack's own id, kept apart from productId, which is stored
						// below as the billing id.
						pack.setId(jsonReader.nextString());
						continue;
					case "message":
						pack.setMsg(new HighlightedTextAdapter().read(jsonReader));
						continue;
					case "amount":
						pack.setAmount(jsonReader.nextLong());
						continue;
					case "bonus":
						pack.setBonus(jsonReader.nextLong());
						continue;
					case "price":
						pack.setPrice(jsonReader.nextLong());
						continue;
					// productId is stored as the billing id.
					case "productId":
						pack.setBillingId(jsonReader.nextString());
						continue;
				}
				jsonReader.skipValue();
			}
		}
		jsonReader.endObject();
		return pack;
	}
}
