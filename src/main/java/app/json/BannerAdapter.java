package app.json;

import app.model2.ShareInfo;
import rc.x_2;
import ri.i_2;
import yc.a_2;
import yc.b_2;

/**
 * Reads a ShareInfo from a banner object with four string fields. Any other key reaches
 * jsonReader.u0().
 */
public final class BannerAdapter extends x_2<ShareInfo> {
    @Override
    public ShareInfo read(a_2 jsonReader) {
        i_2.f(jsonReader, "jsonReader");
        ShareInfo banner = new ShareInfo(null, null, null, null, 15, null);
        jsonReader.b();
        while (jsonReader.D()) {
            String name = jsonReader.N();
            i_2.e(name, "nextName()");
            // 9 marks a null value
            if (jsonReader.p0() == 9) {
                // A null-valued key is consumed and skipped, so that field keeps its constructor
                // default.
                jsonReader.Y();
                continue;
            }
            switch (name) {
                case "imgThumb":
                    banner.setImgThumb(jsonReader.c0());
                    continue;
                case "title":
                    banner.setTitle(jsonReader.c0());
                    continue;
                case "deepLink":
                    banner.setDeepLink(jsonReader.c0());
                    continue;
                case "trackingId":
                    banner.setTrackingId(jsonReader.c0());
                    continue;
            }
            jsonReader.u0();
        }
        jsonReader.y();

        return banner;
    }

    @Override
    public void write(b_2 out, ShareInfo value) {
    }
}
