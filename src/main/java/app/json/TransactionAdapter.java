package app.json;

import app.model2.Transaction;

public final class TransactionAdapter extends rc.x_2<Transaction> {

	public TransactionAdapter() {
		super();
	}

	@Override
	public void write(yc.b_2 jsonWriter, Transaction transaction) {
	}

	@Override
	public Transaction read(yc.a_2 jsonReader) {
		Transaction obj = new Transaction(null, null, 0L, 0L, null, 0, 63, null);
		jsonReader.b();
		while (jsonReader.D()) {
			String name = jsonReader.N();
			// token 9 marks a null value, which is consumed and ignored
			if (jsonReader.p0() == 9) {
				jsonReader.Y();
			} else {
				switch (name) {
					// "historyId" is stored as the id and "txId" as the order id.
					case "historyId":
						obj.setId(jsonReader.c0());
						continue;
					// "coin", "point" and "diamond" all set the same amount. If more than one
					// appears, the last one in the object wins.
					case "coin":
						obj.setAmount(jsonReader.K());
						continue;
					case "status":
						obj.setStatus(jsonReader.J());
						continue;
					case "message":
						obj.setMsg(new HighlightedTextAdapter().read(jsonReader));
						continue;
					case "point":
						obj.setAmount(jsonReader.K());
						continue;
					case "time":
						// The stored value is 1000 times the JSON value, e.g. 1500 becomes
						// 1500000.
						obj.setTimestamp(jsonReader.K() * 1000);
						continue;
					case "diamond":
						obj.setAmount(jsonReader.K());
						continue;
					case "txId":
						obj.setOrderId(jsonReader.c0());
						continue;
				}
				jsonReader.u0();
			}
		}
		jsonReader.y();
		return obj;
	}
}
