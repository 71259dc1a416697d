package app.json;

import app.model2.Badge;
import java.util.ArrayList;
import rc.x_2;
import ri.i_2;
import yc.a_2;
import yc.b_2;

public final class GradientTextJsonAdapter extends x_2<Badge> {
    /**
     * Has no argument checks of its own. read() calls i_2.f on the reader and handles p0() == 9
     * before calling this.
     */
    private final void parse(a_2 jsonReader2, String str, Badge badge) {
        switch (str) {
            case "color":
                badge.setColor(jsonReader2.c0());
                return;
            case "deepLink":
                badge.setDeepLink(jsonReader2.c0());
                return;
            case "gradient":
                ArrayList arrayList = new ArrayList<>();
                jsonReader2.a();
                while (jsonReader2.D()) {
                    arrayList.add(jsonReader2.c0());
                }
                jsonReader2.o();
                // An empty array gives a zero-length String[], not null. The target array is sized
                // to the list, so toArray fills that same array and the cast to String[] holds.
                String[] strArr = new String[arrayList.size()];
                Object[] colorArray = arrayList.toArray(strArr);
                i_2.e(colorArray, "colors.toArray(arrayOfNulls(colors.size))");
                badge.setGradient((String[]) colorArray);
                return;
            case "text":
                badge.setText(jsonReader2.c0());
                return;
            default:
                jsonReader2.u0();
                return;
        }
    }

    @Override
    public Badge read(a_2 jsonReader) {
        i_2.f(jsonReader, "jsonReader");
        Badge badge = new Badge(null, null, null, null, 15, null);
        jsonReader.b();
        while (jsonReader.D()) {
            String nextName = jsonReader.N();
            i_2.e(nextName, "nextName()");
            if (jsonReader.p0() == 9) {
                jsonReader.Y();
            } else {
                parse(jsonReader, nextName, badge);
            }
        }
        jsonReader.y();
        return badge;
    }

    @Override
    public void write(b_2 out, Badge badge) {
    }
}
