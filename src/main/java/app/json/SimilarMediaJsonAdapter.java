package app.json;

import app.model2.MediaItem2;
import rc.x_2;
import ri.i_2;
import yc.a_2;
import yc.b_2;

public final class SimilarMediaJsonAdapter extends x_2<MediaItem2> {
    /**
     * Reads one named field into mediaItem2. The p0() == 9 check happens only in read(), so direct
     * callers must handle such values themselves.
     */
    public final void parse(a_2 jsonReader2, String str, MediaItem2 mediaItem2) {
        i_2.f(jsonReader2, "jsonReader");
        i_2.f(str, "name");
        i_2.f(mediaItem2, "similarMedia");
        // Each case constant is String.hashCode() of the name tested inside it. The equals check
        // sends a different name with the same hash to u0, together with all unknown names.
        switch (str.hashCode()) {
            case -1651907479:
                if (str.equals("imgThumbnail")) {
                    mediaItem2.setImgThumbnail(jsonReader2.c0());
                    return;
                }
                break;
            case 110371416:
                if (str.equals("title")) {
                    mediaItem2.setTitle(jsonReader2.c0());
                    return;
                }
                break;
            case 940773407:
                if (str.equals("mediaId")) {
                    mediaItem2.setMediaId(jsonReader2.c0());
                    return;
                }
                break;
            default:
                break;
        }
        jsonReader2.u0();
    }

    @Override
    public MediaItem2 read(a_2 jsonReader) {
        i_2.f(jsonReader, "jsonReader");
        MediaItem2 mediaItem2 = new MediaItem2(null, null, null, 7, null);
        jsonReader.b();
        while (jsonReader.D()) {
            String nextName = jsonReader.N();
            i_2.e(nextName, "nextName()");
            if (jsonReader.p0() == 9) {
                jsonReader.Y();
            } else {
                parse(jsonReader, nextName, mediaItem2);
            }
        }
        jsonReader.y();
        return mediaItem2;
    }

    @Override
    public void write(b_2 out, MediaItem2 mediaItem2) {
    }
}
