package app.json;

import app.model2.KaraokeRecord;
import app.model2.UserProfile2;
import rc.x_2;
import ri.i_2;
import section.ContentSection;
import yc.a_2;
import yc.b_2;

/**
 * A class that define type adapter for mapping [ContentSection] from [JsonReader]
 */
public final class BannerAdapter3 extends x_2<ContentSection> {

    /**
     * Fills one ContentSection. placeHolder must appear before items, or the items array is
     * decoded under the wrong placeholder.
     */
    @Override
    public ContentSection read(a_2 in) {
        i_2.f(in, "in");
        final ContentSection contentSection = new ContentSection();
        in.b();
        while (in.D()) {
            String name = in.N();
            i_2.e(name, "nextName()");
            // When p0() returns 9, Y() takes the value and the field keeps its default.
            if (in.p0()
                        == 9) {in.Y();} else {
                switch (name) {
                    case "lastId":
                        contentSection.setLastId(in.c0());
                        break;
                    case "bullet":
                        contentSection.setBullet(in.c0());
                        break;
                    case "imgBanner":
                        contentSection.setImgBanner(in.c0());
                        break;
                    case "placeHolder": {
                        contentSection.setPlaceHolder(in.J());
                        break;
                    }
                    case "deepLink":
                        contentSection.setDeepLink(in.c0());
                        break;
                    case "logSrcId":
                        contentSection.setLogSrcId(in.J());
                        break;
                    // The key is lowercase myrank, stored through setMyRank.
                    case "myrank":
                        contentSection.setMyRank(in.J());
                        break;
                    case "botText":
                        contentSection.setBotText(in.c0());
                        break;
                    // loadMore is stored through setPath.
                    case "loadMore":
                        contentSection.setPath(in.c0());
                        break;
                    case "isRandom":
                        contentSection.setRandom(in.G());
                        break;
                    case "lastIndex":
                        contentSection.setLastIndex(in.J());
                        break;
                    case "objectType":
                        contentSection.setObjectType(in.J());
                        break;
                    case "title":
                        contentSection.setTitle(in.c0());
                        break;
                    case "count":
                        contentSection.setCount(in.J());
                        break;
                    case "hasMore":
                        contentSection.setHasMore(in.G());
                        break;
                    case "items":
                        // readers is assigned only in the record branches; the profile and skip
                        // branches never touch it.
                        RecordReader readers;
                        int placeHolder = contentSection.getPlaceHolder();
                        // Placeholders 34, 9 and 7 decode identically into records; 33 yields
                        // profiles. Any other value skips the array.
                        if (placeHolder
                                == 34) {
                            readers = new RecordReader();
                            in.a();
                            while (in.D()) {
                                KaraokeRecord record = readers.read(in);
                                // A record must be both valid and playable to be kept, so items
                                // can be shorter than count.
                                if (record.isValid() && record.isPlayable()) {
                                    contentSection.getItems().add(record);
                                }
                            }
                        } else if (placeHolder
                                       == 33) {
                            ProfileAdapter profileAdapter = new ProfileAdapter();
                            in.a();
                            while (in.D()) {
                                UserProfile2 profile = profileAdapter.read(in);
                                if (profile.isValid()) {
                                    contentSection.getItems().add(profile);
                                }
                            }
                        } else if (placeHolder
                                       == 9) {
                            readers = new RecordReader();
                            in.a();
                            while (in.D()) {
                                KaraokeRecord record = readers.read(in);
                                if (record.isValid() && record.isPlayable()) {
                                    contentSection.getItems().add(record);
                                }
                            }
                        } else if (placeHolder
                                       == 7) {
                            readers = new RecordReader();
                            in.a();
                            while (in.D()) {
                                KaraokeRecord record = readers.read(in);
                                if (record.isValid() && record.isPlayable()) {
                                    contentSection.getItems().add(record);
                                }
                            }
                        } else {
                            // unsupported placeholder: skip the whole array
                            in.u0();
                            // break exits the switch only and skips the o() call, since this path
                            // never called a().
                            break;
                        }
                        in.o();
                        break;
                    default:
                        in.u0();
                }
            }
        }
        in.y();
        return contentSection;
    }

    @Override
    public void write(b_2 jsonWriter, ContentSection contentSection) {
    }
}
