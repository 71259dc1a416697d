/*
 * Reads one gift object into a Reward2 by matching twelve keys to setters, with "giftId", "gif"
 * and "thumb" filling the id, animation and image. "amount" and "type" are read as int, while
 * "coin", "star", "timestamp", "point" and "diamond" use long. UserInfoAdapter reuses one instance
 * for every gift in a list and for its "best" entry.
 */
package app.json;

import app.model2.Reward2;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class GiftAdapter extends TypeAdapter<Reward2> {
    @Override
    public Reward2 read(JsonReader in) throws IOException {
        Intrinsics.checkNotNullParameter(in, "in");

        Reward2 gift = new Reward2(null, null, null, null, null, 0, 0L, 0L, 0L, 0L, 0L, 0, 4095, null);
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            Intrinsics.checkNotNullExpressionValue(name, "nextName()");
            // a NULL token marks a null value
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "amount":
                    // nextInt() throws NumberFormatException when the number has a fraction or
                    // lies outside int range, for example 1.5 or 3000000000. A numeric string such
                    // as "7" is parsed to 7.
                    gift.setAmount(in.nextInt());
                    continue;
                case "giftId":
                    gift.setId(in.nextString());
                    continue;
                case "gif":
                    gift.setAnimation(in.nextString());
                    continue;
                case "coin":
                    // Read as long, so a value like 3000000000 that would overflow nextInt() is
                    // kept intact.
                    gift.setCoin(in.nextLong());
                    continue;
                case "name":
                    gift.setName(in.nextString());
                    continue;
                case "star":
                    gift.setStar(in.nextLong());
                    continue;
                case "type":
                    gift.setType(in.nextInt());
                    continue;
                case "timestamp":
                    gift.setTimestamp(in.nextLong());
                    continue;
                case "point":
                    gift.setPoint(in.nextLong());
                    continue;
                case "thumb":
                    gift.setImage(in.nextString());
                    continue;
                case "message":
                    gift.setMessage(in.nextString());
                    continue;
                case "diamond":
                    gift.setDiamond(in.nextLong());
                    continue;
            }
            // Only unknown keys get here, since every case continues the loop. Skipping the whole
            // value keeps the reader positioned on the next name.
            in.skipValue();
        }
        in.endObject();

        return gift;
    }

    @Override
    public void write(JsonWriter out, Reward2 value) {
    }
}
