package app.json;

import app.model.list.PagedList;
import app.model2.Beat;
import app.model2.BeatCollection;
import rc.x_2;
import ri.i_2;
import yc.a_2;
import yc.b_2;

public final class BeatsDailyJsonAdapter extends x_2<BeatCollection> {
    /**
     * Reads one named field into beatCollection. Unknown names go to u0 in the default branch, so
     * callers need not filter names. The p0() == 9 check is made only in read(), not here.
     */
    public final void parse(a_2 jsonReader2, String str, BeatCollection beatCollection) {
        i_2.f(jsonReader2, "in");
        i_2.f(str, "name");
        i_2.f(beatCollection, "beatsDaily");
        switch (str) {
            case "banner":
                beatCollection.setBanner(jsonReader2.c0());
                return;
            case "beats":
                // Each "beats" key builds a fresh PagedList and replaces any earlier one set on
                // beatCollection.
                PagedList<Beat> pagedList = new PagedList<>();
                BeatReader beatReader = new BeatReader();
                jsonReader2.b();
                while (jsonReader2.D()) {
                    String nextName = jsonReader2.N();
                    i_2.e(nextName, "nextName()");
                    if (jsonReader2.p0() == 9) {
                        jsonReader2.Y();
                    } else {
                        switch (nextName) {
                            case "count":
                                pagedList.setCount(jsonReader2.J());
                                continue;
                            case "hasMore":
                                pagedList.setHasMore(jsonReader2.G());
                                continue;
                            case "items":
                                jsonReader2.a();
                                while (jsonReader2.D()) {
                                    Beat beat = beatReader.read(jsonReader2);
                                    // Beats failing isValid() are dropped, so the list can hold
                                    // fewer items than the "count" value read.
                                    if (beat.isValid()) {
                                        pagedList.getItems().add(beat);
                                    }
                                }
                                jsonReader2.o();
                                continue;
                            case "lastId":
                                pagedList.setLastId(jsonReader2.c0());
                                continue;
                            case "lastIndex":
                                pagedList.setLastIndex(jsonReader2.J());
                                continue;
                            case "loadMore":
                                // The "loadMore" value is stored as the page path.
                                pagedList.setPath(jsonReader2.c0());
                                continue;
                            default:
                                break;
                        }
                        // Only unmatched names inside "beats" reach this call.
                        jsonReader2.u0();
                    }
                }
                jsonReader2.y();
                beatCollection.setBeats(pagedList);
                return;
            case "noTextBanner":
                beatCollection.setNoTextBanner(jsonReader2.c0());
                return;
            case "title":
                beatCollection.setTitle(jsonReader2.c0());
                return;
            default:
                jsonReader2.u0();
                return;
        }
    }

    @Override
    public BeatCollection read(a_2 in) {
        i_2.f(in, "in");
        BeatCollection beatCollection = new BeatCollection(null, null, null, null, 15, null);
        in.b();
        while (in.D()) {
            String nextName = in.N();
            i_2.e(nextName, "nextName()");
            if (in.p0() == 9) {
                in.Y();
            } else {
                parse(in, nextName, beatCollection);
            }
        }
        in.y();
        return beatCollection;
    }

    @Override
    public void write(b_2 out, BeatCollection beatCollection) {
        i_2.f(out, "out");
    }
}
