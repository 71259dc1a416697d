package app.json;

import app.model2.KaraokeRecord;
import app.model2.UserProfile2;
import rc.x_2;
import ri.i_2;
import section.BannerSection;
import yc.a_2;
import yc.b_2;

/**
 * A class that define type adapter for mapping [BannerSection] from [JsonReader]
 */
public final class BannerSectionAdapter extends x_2<BannerSection> {

    /**
     * Fills one BannerSection. placeHolder must come before items, because items is decoded by the
     * value already stored.
     */
    @Override
    public BannerSection read(a_2 in) {
        i_2.f(in, "in");
        final BannerSection banner = new BannerSection();
        in.b();
        while (in.D()) {
            String name = in.N();
            i_2.e(name, "nextName()");
            // When p0() returns 9, Y() takes the value and the field keeps its default.
            if (in.p0()
                        == 9) {in.Y();} else {
                switch (name) {
                    case "lastId":
                        banner.setLastId(in.c0());
                        break;
                    case "bullet":
                        banner.setBullet(in.c0());
                        break;
                    case "imgBanner":
                        banner.setImgBanner(in.c0());
                        break;
                    case "placeHolder": {
                        banner.setPlaceHolder(in.J());
                        break;
                    }
                    case "deepLink":
                        banner.setDeepLink(in.c0());
                        break;
                    case "logSrcId":
                        banner.setLogSrcId(in.J());
                        break;
                    // The key is lowercase myrank, stored through setMyRank.
                    case "myrank":
                        banner.setMyRank(in.J());
                        break;
                    case "botText":
                        banner.setBotText(in.c0());
                        break;
                    // loadMore is stored through setPath.
                    case "loadMore":
                        banner.setPath(in.c0());
                        break;
                    case "isRandom":
                        banner.setRandom(in.G());
                        break;
                    case "lastIndex":
                        banner.setLastIndex(in.J());
                        break;
                    case "objectType":
                        banner.setObjectType(in.J());
                        break;
                    case "title":
                        banner.setTitle(in.c0());
                        break;
                    case "count":
                        banner.setCount(in.J());
                        break;
                    case "hasMore":
                        banner.setHasMore(in.G());
                        break;
                    case "items":
                        RecordReader readers;
                        int placeHolder = banner.getPlaceHolder();
                        // Placeholders 9, 11, 18 and 7 all read records, kept only when valid and
                        // playable. 10 and 12 read profiles, kept only when valid.
                        switch (placeHolder) {
                            case 9:
                            case 11:
                                readers = new RecordReader();
                                in.a();
                                while (in.D()) {
                                    KaraokeRecord record = readers.read(in);
                                    if (record.isValid() && record.isPlayable()) {
                                        banner.getItems().add(record);
                                    }
                                }
                                break;
                            case 10:
                            case 12:
                                ProfileAdapter profileAdapter = new ProfileAdapter();
                                in.a();
                                while (in.D()) {
                                    UserProfile2 profile = profileAdapter.read(in);
                                    if (profile.isValid()) {
                                        banner.getItems().add(profile);
                                    }
                                } break;
                            case 18:
                                readers = new RecordReader();
                                in.a();
                                while (in.D()) {
                                    KaraokeRecord record = readers.read(in);
                                    if (record.isValid() && record.isPlayable()) {
                                        banner.getItems().add(record);
                                    }
                                }
                                break;
                            case 7:
                                readers = new RecordReader();
                                in.a();
                                while (in.D()) {
                                    KaraokeRecord record = readers.read(in);
                                    if (record.isValid() && record.isPlayable()) {
                                        banner.getItems().add(record);
                                    }
                                }
                                break;
                            default:
                                // unsupported placeholder: skip the whole array
                                in.u0();
                                // continue jumps to the next key of the outer loop and bypasses
                                // o(). A break here would exit only this inner switch and reach
                                // o() with no a() before it.
                                continue;
                        }
                        in.o();
                        break;
                    default:
                        in.u0();
                }
            }
        }
        in.y();
        return banner;
    }

    @Override
    public void write(b_2 jsonWriter, BannerSection bannerSection) {
    }
}
