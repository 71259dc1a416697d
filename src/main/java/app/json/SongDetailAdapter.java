package app.json;

import app.model2.SongDetail;
import rc.x_2;
import ri.i_2;
import yc.a_2;
import yc.b_2;

public final class SongDetailAdapter extends x_2<SongDetail> {
    @Override
    public void write(b_2 out, SongDetail value) {
    }

    @Override
    public SongDetail read(a_2 in) {
        i_2.f(in, "in");
        String str;
        SongDetail songDetail = new SongDetail();
        // One MediaFieldParser is reused for every key not matched below, and it receives
        // songDetail as its Song.
        MediaFieldParser mediaFieldParser = new MediaFieldParser();
        in.b();
        String nextName;
        while (in.D()) {
            nextName = in.N();
            i_2.e(nextName, "nextName()");
            // token 9 is a JSON null, which is consumed and ignored
            if (in.p0() == 9) {
                in.Y();
            } else {
                switch (nextName) {
                    // beats is an object wrapping an "items" array, and its other keys are
                    // ignored. Items are appended, so a second "beats" object extends the list.
                    case "beats":
                        in.b();
                        while (in.D()) {
                            str = in.N();
                            i_2.e(str, "nextName()");
                            if (in.p0() == 9) {
                                in.Y();
                            } else {
                                if (i_2.a(str, "items")) {
                                    BeatReader beatReader = new BeatReader();
                                    in.a();
                                    while (in.D()) {
                                        songDetail.getBeatList().add(beatReader.read(in));
                                    }
                                    in.o();
                                } else {
                                    in.u0();
                                }
                            }
                        }
                        in.y();
                        break;
                    case "genre":
                        songDetail.setGenre(in.c0());
                        break;
                    case "shortDesc":
                        songDetail.setShortDesc(in.c0());
                        break;
                    // shortLyric is also handled by MediaFieldParser with the same setter; this
                    // case takes it first.
                    case "shortLyric":
                        songDetail.setShortLyric(in.c0());
                        break;
                    case "shareURL":
                        songDetail.setShareUrl(in.c0());
                        break;
                    case "similars":
                        in.b();
                        while (in.D()) {
                            str = in.N();
                            i_2.e(str, "nextName()");
                            if (in.p0() == 9) {
                                in.Y();
                            } else {
                                if (i_2.a(str, "items")) {
                                    // similars has the same items-only shape as beats and also
                                    // appends.
                                    SimilarMediaJsonAdapter similarMediaJsonAdapter = new SimilarMediaJsonAdapter();
                                    in.a();
                                    while (in.D()) {
                                        songDetail.getSimilarList().add(similarMediaJsonAdapter.read(in));
                                    }
                                    in.o();
                                } else {
                                    in.u0();
                                }
                            }
                        }
                        in.y();
                        break;
                    default:
                        // The null check above runs before delegating, because parse has none of
                        // its own. Keys parse does not know end in in.u0().
                        mediaFieldParser.parse(in, nextName, songDetail);
                        break;
                }
            }
        }
        in.y();
        return songDetail;
    }
}
