package app.json;

import app.model2.GiftSender;
import rc.x_2;
import ri.i_2;
import yc.a_2;
import yc.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * A class that define type adapter for mapping [GiftSender] from [JsonReader]
 */
public final class GiftAdapter2 extends x_2<GiftSender> {

    @Override
    public GiftSender read(a_2 in) {
        i_2.f(in, "in");
        final GiftSender giftSender = new GiftSender();

        in.b();
        while (in.D()) {
            String name = in.N();
            i_2.e(name, "nextName()");
            // When p0() returns 9, Y() takes the value and the field keeps its default.
            if (in.p0()
                        == 9) {in.Y();} else {
                switch (name) {
                    case "isDefaultAvatar":
                        giftSender.setDefaultAvatar(in.G());
                        break;
                    case "amount":
                        giftSender.setAmount(in.J());
                        break;
                    case "avatar":
                        giftSender.setAvatar(in.c0());
                        break;
                    case "userId":
                        giftSender.setUserId(in.c0());
                        break;
                    case "gradient":
                        // Strings are gathered in array order. An empty array still sets gradient,
                        // to a zero-length String[].
                        List<String> list = new ArrayList<>();
                        in.a();
                        while (in.D()) {
                            list.add(in.c0());
                        }
                        in.o();
                        giftSender.setGradient(list.toArray(new String[list.size()]));
                        break;
                    case "gift":
                        // The nested gift object is read by GiftAdapter, not by this class, with a
                        // new instance per gift key.
                        GiftAdapter adapter = new GiftAdapter();
                        giftSender.setGift(adapter.read(in));
                        break;
                    // displayName is stored through setName.
                    case "displayName":
                        giftSender.setName(in.c0());
                        break;
                    default:
                        in.u0();
                }
            }
        }
        in.y();
        return giftSender;
    }

    @Override
    public void write(b_2 jsonWriter, GiftSender giftSender) {
    }
}
