package app.json;

import app.model2.Place;
import rc.x_2;
import yc.a_2;
import yc.b_2;

/**
 * Reads one Place. Names not listed below are skipped; a null value leaves that field unset.
 */
public final class PlaceReader extends x_2<Place> {
    @Override
    public void write(b_2 out, Place value) {
    }

    @Override
    public Place read(a_2 in) {
        Place value = new Place();
        in.b();
        while (in.D()) {
            String name = in.N();
            // 9 marks a null value
            if (in.p0() == 9) {
                in.Y();
                continue;
            }
            switch (name) {
                case "placeId":
                    value.setPlaceId(in.c0());
                    continue;
                case "location":
                    value.setLocation(in.c0());
                    continue;
                case "name":
                    value.setName(in.c0());
                    continue;
                case "shortName":
                    value.setShortName(in.c0());
                    continue;
            }
            in.u0();
        }
        in.y();
        return value;
    }
}
