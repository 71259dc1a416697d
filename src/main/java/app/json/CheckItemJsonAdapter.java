package app.json;

import quest.QuestItem;
import rc.x_2;
import ri.i_2;
import yc.a_2;
import yc.b_2;

public final class CheckItemJsonAdapter extends x_2<QuestItem> {
    @Override
    public QuestItem read(a_2 in) {
        i_2.f(in, "in");
        QuestItem questItem = new QuestItem(null, 0, null, null, false, false, false, 127, null);
        in.b();
        while (in.D()) {
            String nextName = in.N();
            i_2.e(nextName, "nextName()");
            if (in.p0() == 9) {
                in.Y();
            } else {
                switch (nextName) {
                    // The key is spelled "isActived" in the input, so the case has to keep that
                    // spelling to match the key even though the setter is named setActivated.
                    case "isActived":
                        questItem.setActivated(in.G());
                        continue;
                    case "id":
                        questItem.setId(in.c0());
                        continue;
                    case "type":
                        questItem.setType(in.J());
                        continue;
                    case "image":
                        // The "image" key feeds img. "value" is kept as a string, unlike "type",
                        // which is read with J().
                        questItem.setImg(in.c0());
                        continue;
                    case "value":
                        questItem.setValue(in.c0());
                        continue;
                    case "isChecked":
                        questItem.setChecked(in.G());
                        continue;
                    case "isHighlight":
                        questItem.setHighlight(in.G());
                        continue;
                    default:
                        break;
                }
                // Only names without a case reach this call.
                in.u0();
            }
        }
        in.y();
        return questItem;
    }

    @Override
    public void write(b_2 out, QuestItem value) {
        i_2.f(out, "out");
    }
}
