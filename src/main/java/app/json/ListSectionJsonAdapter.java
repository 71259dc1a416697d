package app.json;

import com.google.gson.JsonParser;

import app.model2.Banner2;
import app.model2.KaraokeRecord;
import app.model2.UserProfile2;
import rc.x_2;
import ri.i_2;
import section.BreakData;
import yc.a_2;
import yc.b_2;

public final class ListSectionJsonAdapter extends x_2<BreakData> {
    @Override
    public BreakData read(a_2 in) {
        i_2.f(in, "in");
        BreakData breakData = new BreakData();
        in.b();
        while (in.D()) {
            String nextName = in.N();
            i_2.e(nextName, "nextName()");
            if (in.p0() == 9) {
                in.Y();
            } else {
                switch (nextName) {
                    case "count":
                        breakData.setCount(in.J());
                        continue;
                    case "hasMore":
                        breakData.setHasMore(in.G());
                        continue;
                    case "index":
                        breakData.setIndex(in.J());
                        continue;
                    case "items":
                        // Dispatch uses the type already set from the "type" key, so "type" must
                        // come before "items". 1 reads profiles, 3 banners and 4 karaoke records,
                        // and each keeps only items whose isValid() is true. Any other type hands
                        // the array to u0 and continues, skipping in.o().
                        switch (breakData.getType()) {
                            case 1:
                                ProfileAdapter profileAdapter = new ProfileAdapter();
                                in.a();
                                while (in.D()) {
                                    UserProfile2 profile = profileAdapter.read(in);
                                    if (profile.isValid()) {
                                        breakData.getItems().add(profile);
                                    }
                                }
                                break;
                            case 3:
                                BannerAdapter2 bannerAdapter2 = new BannerAdapter2();
                                in.a();
                                while (in.D()) {
                                    Banner2 banner = bannerAdapter2.fromJsonTree(JsonParser.parseReader(in));
                                    if (banner.isValid()) {
                                        breakData.getItems().add(banner);
                                    }
                                }
                                break;
                            case 4:
                                RecordReader recordReader = new RecordReader();
                                in.a();
                                while (in.D()) {
                                    // A new record is built for each array element, so no field
                                    // carries over from the previous element.
                                    KaraokeRecord karaokeRecord = new KaraokeRecord(null, 0, 0, null, 0.0f, 0.0f, 0, 0, false, null, null, null, null, false, false, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, 0L, 0L, 0L, 0, null, 0, 0, 0, 0, null, null, null, null, null, 0, 0, null, null, false, null, null, -1, 2097151, null);
                                    in.b();
                                    while (in.D()) {
                                        // This reuses the outer nextName variable. The outer loop
                                        // assigns it again before reading it.
                                        nextName = in.N();
                                        i_2.e(nextName, "nextName()");
                                        if (in.p0() == 9) {
                                            in.Y();
                                        } else if (i_2.a(nextName, "btnLink")) {
                                            karaokeRecord.setForceLink(in.c0());
                                        } else if (i_2.a(nextName, "btnText")) {
                                            karaokeRecord.setForceText(in.c0());
                                        } else {
                                            recordReader.parse(in, nextName, karaokeRecord);
                                        }
                                    }
                                    in.y();
                                    if (karaokeRecord.isValid()) {
                                        breakData.getItems().add(karaokeRecord);
                                    }
                                }
                                break;
                            default:
                                in.u0();
                                continue;
                        }
                        // Closes the array opened by whichever of the three branches ran.
                        in.o();
                        continue;
                    case "lastId":
                        breakData.setLastId(in.c0());
                        continue;
                    case "lastIndex":
                        breakData.setLastIndex(in.J());
                        continue;
                    case "loadMore":
                        breakData.setPath(in.c0());
                        continue;
                    case "logSrcId":
                        breakData.setLogSrcId(in.J());
                        continue;
                    case "skip":
                        // The "skip" value sets the one-shot flag.
                        breakData.setOneShot(in.G());
                        continue;
                    case "timeout":
                        breakData.setTimeout(in.J());
                        continue;
                    case "title":
                        breakData.setTitle(in.c0());
                        continue;
                    case "type":
                        breakData.setType(in.J());
                        continue;
                    default:
                        break;
                }
                in.u0();
            }
        }
        in.y();
        return breakData;
    }

    @Override
    public void write(b_2 out, BreakData breakData) {
    }
}
