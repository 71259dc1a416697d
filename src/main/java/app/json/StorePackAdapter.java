package app.json;

public final class StorePackAdapter extends rc.x_2<app.model2.StorePack> {

	public StorePackAdapter() {
		super();
	}

	@Override
	public void write(yc.b_2 jsonWriter, app.model2.StorePack pack) {
	}

	@Override
	public app.model2.StorePack read(yc.a_2 jsonReader) {
		app.model2.StorePack pack = new app.model2.StorePack();
		jsonReader.b();
		while (jsonReader.D()) {
			String name = jsonReader.N();
			// token 9 marks a null value, which is consumed and ignored
			if (jsonReader.p0() == 9) {
				jsonReader.Y();
			} else {
				switch (name) {
					case "packId":
						pack.setId(jsonReader.c0());
						continue;
					case "message":
						pack.setMsg(new HighlightedTextAdapter().read(jsonReader));
						continue;
					case "amount":
						pack.setAmount(jsonReader.K());
						continue;
					case "bonus":
						pack.setBonus(jsonReader.K());
						continue;
					case "price":
						pack.setPrice(jsonReader.K());
						continue;
					case "productId":
						pack.setBillingId(jsonReader.c0());
						continue;
				}
				jsonReader.u0();
			}
		}
		jsonReader.y();
		return pack;
	}
}
