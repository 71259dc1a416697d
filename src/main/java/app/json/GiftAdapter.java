package app.json;

import app.model2.Reward2;
import rc.x_2;
import ri.i_2;
import yc.a_2;
import yc.b_2;

/**
 * Reads one Reward2. UserInfoAdapter uses the same instance for the "best" gift and for each
 * element of "items".
 */
public final class GiftAdapter extends x_2<Reward2> {
    @Override
    public Reward2 read(a_2 in) {
        i_2.f(in, "in");

        Reward2 gift = new Reward2(null, null, null, null, null, 0, 0L, 0L, 0L, 0L, 0L, 0, 4095, null);
        in.b();
        while (in.D()) {
            String name = in.N();
            i_2.e(name, "nextName()");
            // 9 marks a null value
            if (in.p0() == 9) {
                in.Y();
                continue;
            }
            // Payload names differ from the setters: "giftId" sets the id, "gif" sets the
            // animation and "thumb" sets the image.
            switch (name) {
                case "amount":
                    gift.setAmount(in.J());
                    continue;
                case "giftId":
                    gift.setId(in.c0());
                    continue;
                case "gif":
                    gift.setAnimation(in.c0());
                    continue;
                case "coin":
                    gift.setCoin(in.K());
                    continue;
                case "name":
                    gift.setName(in.c0());
                    continue;
                case "star":
                    gift.setStar(in.K());
                    continue;
                case "type":
                    gift.setType(in.J());
                    continue;
                case "timestamp":
                    gift.setTimestamp(in.K());
                    continue;
                case "point":
                    gift.setPoint(in.K());
                    continue;
                case "thumb":
                    gift.setImage(in.c0());
                    continue;
                case "message":
                    gift.setMessage(in.c0());
                    continue;
                case "diamond":
                    gift.setDiamond(in.K());
                    continue;
            }
            // Only unmatched keys reach this call, because each case continues past it. A repeated
            // key overwrites the earlier value.
            in.u0();
        }
        in.y();

        return gift;
    }

    @Override
    public void write(b_2 out, Reward2 value) {
    }
}
