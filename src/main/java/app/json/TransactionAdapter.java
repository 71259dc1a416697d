/*
 * Reads one history entry into a Transaction, mapping its id, amount, status, message, order id
 * and time. Null and unknown fields are skipped, and handled keys continue past the trailing
 * skipValue.
 */
package app.json;

import app.model2.Transaction;

public final class TransactionAdapter extends com.google.gson.TypeAdapter<Transaction> {

	public TransactionAdapter() {
		super();
	}

	@Override
	public void write(com.google.gson.stream.JsonWriter jsonWriter, Transaction transaction) {
	}

	@Override
	public Transaction read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
		Transaction obj = new Transaction(null, null, 0L, 0L, null, 0, 63, null);
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String name = jsonReader.nextName();
			// a NULL token marks a null value, which is consumed and ignored
			if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
				jsonReader.nextNull();
			} else {
				switch (name) {
					case "historyId":
						obj.setId(jsonReader.nextString());
						continue;
					// coin, point and diamond all set the same amount, so when several appear the
					// last one in the JSON wins. For example, coin 10 followed by diamond 3 leaves
					// the amount at 3.
					case "coin":
						obj.setAmount(jsonReader.nextLong());
						continue;
					case "status":
						obj.setStatus(jsonReader.nextInt());
						continue;
					case "message":
						obj.setMsg(new HighlightedTextAdapter().read(jsonReader));
						continue;
					case "point":
						obj.setAmount(jsonReader.nextLong());
						continue;
					case "time":
						// time is multiplied by 1000 before storing, so 1600000000 becomes
						// 1600000000000.
						obj.setTimestamp(jsonReader.nextLong() * 1000);
						continue;
					case "diamond":
						obj.setAmount(jsonReader.nextLong());
						continue;
					// txId is stored as the order id, separate from historyId, which becomes the
					// id.
					case "txId":
						obj.setOrderId(jsonReader.nextString());
						continue;
				}
				jsonReader.skipValue();
			}
		}
		jsonReader.endObject();
		return obj;
	}
}
