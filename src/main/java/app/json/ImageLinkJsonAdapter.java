package app.json;

import app.model2.LinkCard;
import rc.x_2;
import ri.i_2;
import yc.a_2;
import yc.b_2;

public final class ImageLinkJsonAdapter extends x_2<LinkCard> {
    @Override
    public LinkCard read(a_2 jsonReader2) {
        LinkCard linkCard = new LinkCard(null, null, null, 7, null);
        // With a null reader nothing is read, and the LinkCard built above comes back with its
        // constructor defaults. This is the only adapter here that accepts a null reader instead
        // of passing it to i_2.f.
        if (jsonReader2 != null) {
            jsonReader2.b();
            while (jsonReader2.D()) {
                String nextName = jsonReader2.N();
                i_2.e(nextName, "nextName()");
                if (jsonReader2.p0() == 9) {
                    jsonReader2.Y();
                } else {
                    switch (nextName) {
                        case "text":
                            linkCard.setText(jsonReader2.c0());
                            continue;
                        case "deepLink":
                            linkCard.setDeepLink(jsonReader2.c0());
                            continue;
                        case "imgThumb":
                            linkCard.setImgThumb(jsonReader2.c0());
                            continue;
                        default:
                            break;
                    }
                    jsonReader2.u0();
                }
            }
            jsonReader2.y();
        }
        return linkCard;
    }

    @Override
    public void write(b_2 out, LinkCard linkCard) {
    }
}
