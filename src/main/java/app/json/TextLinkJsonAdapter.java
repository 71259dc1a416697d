package app.json;

import app.model2.DeepLinkText;
import rc.x_2;
import ri.i_2;
import yc.a_2;
import yc.b_2;

public final class TextLinkJsonAdapter extends x_2<DeepLinkText> {
    @Override
    public DeepLinkText read(a_2 jsonReader) {
        i_2.f(jsonReader, "jsonReader");
        DeepLinkText deepLinkText = new DeepLinkText(null, null, 3, null);
        jsonReader.b();
        while (jsonReader.D()) {
            String nextName = jsonReader.N();
            i_2.e(nextName, "nextName()");
            if (jsonReader.p0() == 9) {
                jsonReader.Y();
            } else if (i_2.a(nextName, "name")) {
                deepLinkText.setText(jsonReader.c0());
            } else if (i_2.a(nextName, "link")) {
                deepLinkText.setDeepLink(jsonReader.c0());
            } else {
                jsonReader.u0();
            }
        }
        jsonReader.y();
        return deepLinkText;
    }

    @Override
    public void write(b_2 out, DeepLinkText deepLinkText) {
    }
}
