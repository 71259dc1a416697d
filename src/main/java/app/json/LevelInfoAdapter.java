package app.json;

import app.model2.LevelInfo;
import rc.x_2;
import yc.a_2;
import yc.b_2;

/**
 * Reads one LevelInfo. Names not listed below are skipped; a null value leaves that field unset.
 */
public final class LevelInfoAdapter extends x_2<LevelInfo> {
    @Override
    public void write(b_2 out, LevelInfo value) {
    }

    @Override
    public LevelInfo read(a_2 in) {
        LevelInfo value = new LevelInfo();
        in.b();
        while (in.D()) {
            String name = in.N();
            // 9 marks a null value
            if (in.p0() == 9) {
                in.Y();
                continue;
            }
            switch (name) {
                case "levelId":
                    value.setLevelId(in.J());
                    continue;
                case "privacy":
                    value.setPrivacy(in.J());
                    continue;
                case "image":
                    value.setImage(in.c0());
                    continue;
                case "deepLink":
                    value.setDeepLink(in.c0());
                    continue;
            }
            in.u0();
        }
        in.y();
        return value;
    }
}
