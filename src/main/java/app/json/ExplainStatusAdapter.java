package app.json;

import app.model2.ShowState;
import rc.x_2;
import ri.i_2;
import yc.a_2;
import yc.b_2;

/**
 * Reads a ShowState. Payload names differ from the setters: "currentStatus" sets the current
 * value, "show" sets canBeShow and "allowUpdate" sets canBeChanged.
 */
public final class ExplainStatusAdapter extends x_2<ShowState> {
    @Override
    public ShowState read(a_2 in) {
        i_2.f(in, "in");

        ShowState explainStatus = new ShowState(0, false, false, false, null, 31, null);
        in.b();
        while (in.D()) {
            String name = in.N();
            i_2.e(name, "nextName()");
            // 9 marks a null value
            if (in.p0() == 9) {
                in.Y();
                continue;
            }
            switch (name) {
                case "currentStatus":
                    explainStatus.setCurrentValue(in.G());
                    continue;
                case "note":
                    String note = in.c0();
                    // Only "note" passes through this extra call before its setter. The boolean
                    // keys go straight in.
                    i_2.e(note, "`in`.nextString()");
                    explainStatus.setExplainNote(note);
                    continue;
                case "show":
                    explainStatus.setCanBeShow(in.G());
                    continue;
                case "allowUpdate":
                    explainStatus.setCanBeChanged(in.G());
                    continue;
            }
            in.u0();
        }
        in.y();

        return explainStatus;
    }

    @Override
    public void write(b_2 out, ShowState value) {
    }
}
