package app.json;

import app.model2.TypedPayload;

public final class ItemTypeAdapter extends rc.x_2<TypedPayload> {

	public ItemTypeAdapter() {
		super();
	}

	@Override
	public void write(yc.b_2 jsonWriter, TypedPayload payload) {
	}

	@Override
	public TypedPayload read(yc.a_2 jsonReader) {
		// Only "type" is read; every other key is skipped.
		TypedPayload payload = new TypedPayload(0, null, 3, null);
		jsonReader.b();
		while (jsonReader.D()) {
			String name = jsonReader.N();
			// token 9 marks a null value, which is consumed and ignored
			if (jsonReader.p0() == 9) {
				jsonReader.Y();
			} else if ("type".equals(name)) {
				payload.setType(jsonReader.J());
			} else {
				jsonReader.u0();
			}
		}
		jsonReader.y();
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
