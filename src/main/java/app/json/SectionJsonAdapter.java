package app.json;

import com.google.gson.JsonParser;

import app.model2.Song;
import app.model2.UserProfile2;
import rc.x_2;
import ri.i_2;
import section.FeedSection;
import yc.a_2;
import yc.b_2;

public final class SectionJsonAdapter extends x_2<FeedSection> {
    @Override
    public FeedSection read(a_2 in) {
        i_2.f(in, "in");
        FeedSection feedSection = new FeedSection();
        in.b();
        while (in.D()) {
            String nextName = in.N();
            i_2.e(nextName, "nextName()");
            if (in.p0() == 9) {
                in.Y();
            } else {
                switch (nextName) {
                    case "bullet":
                        feedSection.setBullet(in.c0());
                        continue;
                    case "count":
                        feedSection.setCount(in.J());
                        continue;
                    case "hasMore":
                        feedSection.setHasMore(in.G());
                        continue;
                    case "isFuzzy":
                        feedSection.setFuzzy(in.G());
                        continue;
                    case "items":
                        // Dispatch uses the placeholder already set on feedSection, so
                        // "placeHolder" has to come before "items" in the object. Otherwise
                        // whatever FeedSection holds at that point decides. 16 reads songs and 17
                        // reads profiles, keeping only valid ones. 40 keeps every banner.
                        switch (feedSection.getPlaceHolder()) {
                            case 16:
                                SongDetailAdapter songDetailAdapter = new SongDetailAdapter();
                                in.a();
                                while (in.D()) {
                                    Song song = songDetailAdapter.read(in);
                                    if (song.isValid()) {
                                        feedSection.getItems().add(song);
                                    }
                                }
                                break;
                            case 17:
                                ProfileAdapter profileAdapter = new ProfileAdapter();
                                in.a();
                                while (in.D()) {
                                    UserProfile2 profile = profileAdapter.read(in);
                                    if (profile.isValid()) {
                                        feedSection.getItems().add(profile);
                                    }
                                }
                                break;
                            case 40:
                                BannerAdapter2 bannerAdapter2 = new BannerAdapter2();
                                in.a();
                                while (in.D()) {
                                    feedSection.getItems().add(bannerAdapter2.fromJsonTree(JsonParser.parseReader(in)));
                                }
                                break;
                            // Any other placeholder hands the whole array to u0 and continues the
                            // outer loop, which skips both in.o() and the in.u0() after the
                            // switch.
                            default:
                                in.u0();
                                continue;
                        }
                        // This is reached only after one of the three array loops. The continue
                        // then skips the in.u0() below.
                        in.o();
                        continue;
                    case "lastId":
                        feedSection.setLastId(in.c0());
                        continue;
                    case "lastIndex":
                        feedSection.setLastIndex(in.J());
                        continue;
                    case "loadMore":
                        // The "loadMore" value is stored as the path.
                        feedSection.setPath(in.c0());
                        continue;
                    case "logSrcId":
                        feedSection.setLogSrcId(in.J());
                        continue;
                    case "numOfUnavailable":
                        feedSection.setNumOfUnavailable(in.J());
                        continue;
                    case "objectType":
                        feedSection.setObjectType(in.J());
                        continue;
                    case "placeHolder":
                        feedSection.setPlaceHolder(in.J());
                        continue;
                    case "title":
                        feedSection.setTitle(in.c0());
                        continue;
                    default:
                        break;
                }
                // Only names with no case above get here.
                in.u0();
            }
        }
        in.y();
        return feedSection;
    }

    @Override
    public void write(b_2 out, FeedSection feedSection) {
    }
}
