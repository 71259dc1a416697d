package app.json;

import app.model2.Genre;
import rc.x_2;
import yc.a_2;
import yc.b_2;

/**
 * Reads one Genre. Names not listed below are skipped; a null value leaves that field unset.
 */
public final class GenreAdapter extends x_2<Genre> {
    @Override
    public void write(b_2 out, Genre value) {
    }

    @Override
    public Genre read(a_2 in) {
        Genre value = new Genre();
        in.b();
        while (in.D()) {
            String name = in.N();
            // 9 marks a null value
            if (in.p0() == 9) {
                in.Y();
                continue;
            }
            switch (name) {
                case "id":
                    value.setId(in.c0());
                    continue;
                case "title":
                    value.setTitle(in.c0());
                    continue;
                case "thumb":
                    value.setThumb(in.c0());
                    continue;
                case "bigThumb":
                    value.setBigThumb(in.c0());
                    continue;
                case "noTextThumb":
                    value.setNoTextThumb(in.c0());
                    continue;
            }
            in.u0();
        }
        in.y();
        return value;
    }
}
