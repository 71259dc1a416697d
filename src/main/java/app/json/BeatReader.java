package app.json;

import app.model2.Beat;
import java.util.ArrayList;
import rc.x_2;
import yc.a_2;
import yc.b_2;

/**
 * Builds a Beat. parse is public and handles a single field name.
 */
public final class BeatReader extends x_2<Beat> {
    @Override
    public void write(b_2 out, Beat value) {

    }

    /**
     * Expects the name already read and null values already skipped, as read does. Unknown names
     * go to in.u0().
     */
    public final void parse(a_2 in, String name, Beat beat) {
        switch (name) {
            case "previewSource":
                beat.setPreviewSource(in.c0());
                break;
            case "beatId":
                beat.setBeatId(in.c0());
                break;
            case "imgThumbnail":
                beat.setImgThumbnail(in.c0());
                break;
            case "isPublic":
                beat.setPublic(in.G());
                break;
            case "numOfRecord":
                beat.setNumOfRecord(in.J());
                break;
            case "numOfSing":
                beat.setNumOfSing(in.J());
                break;
            case "createdBy":
                beat.setCreatedBy(in.c0());
                break;
            case "textType":
                beat.setTextType(in.c0());
                break;
            case "numOfWDuet":
                beat.setNumOfWaitingDuet(in.J());
                break;
            case "shortTitle":
                beat.setShortTitle(in.c0());
                break;
            case "colorType":
                beat.setColorType(in.c0());
                break;
            case "numOfLike":
                beat.setNumOfLike(in.J());
                break;
            case "numOfBeat":
                beat.setNumOfBeat(in.J());
                break;
            case "shareURL":
                beat.setShareUrl(in.c0());
                break;
            case "performType":
                beat.setPerformType(in.J());
                break;
            case "artists":
                beat.setArtists(in.c0());
                break;
            case "shortLyric":
                beat.setShortLrc(in.c0());
                break;
            case "skipIntro":
                beat.setSkipIntro(in.K());
                break;
            case "isBookmarked":
                beat.setBookmarked(in.G());
                break;
            // Colors keep their input order. An empty array gives an empty String array, never
            // null.
            case "gradient":
                ArrayList colors = new ArrayList();
                in.a();
                while (in.D()) {
                    colors.add(in.c0());
                }
                in.o();

                Object[] colorArray = colors.toArray(new String[colors.size()]);
                beat.setGradient((String[]) colorArray);
                break;
            case "mediaId":
                beat.setMediaId(in.c0());
                break;
            case "shortDesc":
                beat.setShortDesc(in.c0());
                break;
            case "censorStatus":
                beat.setCensorStatus(in.J());
                break;
            case "title":
                beat.setTitle(in.c0());
                break;
            case "trending":
                beat.setTrending(in.J());
                break;
            // The uploader is read with UserInfo, not the ProfileAdapter used for record singers.
            case "uploader":
                beat.setUploader(new InviteResponseAdapter().read(in));
                break;
            default:
                in.u0();
                break;
        }
    }

    @Override
    public Beat read(a_2 in) {
        // Fields absent from the input keep these constructor values.
        Beat beat = new Beat(null, null, null, null, null, null, null, null, null, null, 0, 0, null, 0, 0, 0, 0, 0, false, 0, null, null, null, false, null, 0, 67108863, null);
        in.b();
        while (in.D()) {
            String nextName = in.N();
            // null values are skipped
            if (in.p0() == 9) {
                in.Y();
            } else {
                parse(in, nextName, beat);
            }
        }
        in.y();

        return beat;
    }
}
