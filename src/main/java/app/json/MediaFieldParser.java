package app.json;

import app.model2.Song;
import rc.x_2;
import ri.i_2;
import yc.a_2;
import yc.b_2;

public final class MediaFieldParser extends x_2<Song> {
    @Override
    public void write(b_2 out, Song value) {
    }

    /**
     * Reads one value for the given key into media, and unknown keys go to in.u0(). There is no
     * null-token check here, so callers must do it first.
     */
    public final void parse(a_2 in, String name, Song media) {
        i_2.f(in, "in");
        i_2.f(name, "name");
        i_2.f(media, "media");
        switch (name) {
            case "artists":
                media.setArtists(in.c0());
                return;
            case "beatColorTypes":
                media.setBeatColorTypes(in.c0());
                return;
            case "beatTextTypes":
                media.setBeatTextTypes(in.c0());
                return;
            case "featured_beat":
                // featured_beat is a single object, not an array.
                BeatReader beatReader = new BeatReader();
                media.setFeaturedBeat(beatReader.read(in));
                return;
            case "hasDuet":
                media.setHasDuet(in.G());
                return;
            case "imgThumbnail":
                media.setImgThumbnail(in.c0());
                return;
            case "isBookmarked":
                media.setBookmarked(in.G());
                return;
            case "mediaId":
                media.setMediaId(in.c0());
                return;
            case "numOfBeat":
                media.setNumOfBeat(in.J());
                return;
            case "shortLyric":
                media.setShortLyric(in.c0());
                return;
            case "tags":
                GradientTextJsonAdapter gradientTextJsonAdapter = new GradientTextJsonAdapter();
                // Tags are appended to the existing list, so a repeated "tags" key extends rather
                // than replaces it.
                in.a();
                while (in.D()) {
                    media.getTags().add(gradientTextJsonAdapter.read(in));
                }
                in.o();
                return;
            case "title":
                media.setTitle(in.c0());
                return;
            // Key names and setters differ here: totalSing fills numOfSing and trendStatus fills
            // trending.
            case "totalSing":
                media.setNumOfSing(in.J());
                return;
            case "trendStatus":
                media.setTrending(in.J());
                return;
            default:
                in.u0();
        }
    }

    @Override
    public Song read(a_2 in) {
        i_2.f(in, "in");
        Song media = new Song();
        in.b();
        while (in.D()) {
            String nextName = in.N();
            i_2.e(nextName, "nextName()");
            // token 9 is a JSON null, which is consumed and ignored
            if (in.p0() == 9) {
                in.Y();
            } else {
                parse(in, nextName, media);
            }
        }
        in.y();
        return media;
    }
}
