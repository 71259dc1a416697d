package paging;

import java.util.ArrayList;

import app.model.list.PagedList;
import app.model2.UserProfile2;

/**
 * A section of people (placeHolder 25 of a banner page) with the banner image, link and bottom
 * text that the section shows with them.
 */
public final class ProfileList extends PagedList<UserProfile2> {
    private String imgBanner;
    private String deepLink;
    private String botText;

    public ProfileList(int placeHolder, int objectType, String bullet, String title, ArrayList<UserProfile2> items, Integer logSrcId,
                       boolean isRandom, boolean hasMore, String path, String lastId, int lastIndex, int count, long total,
                       String imgBanner, String deepLink, String botText) {
        super(placeHolder, objectType, bullet, title, items, logSrcId, isRandom, hasMore, path, lastId, lastIndex, count, total);
        this.imgBanner = imgBanner;
        this.deepLink = deepLink;
        this.botText = botText;
    }

    public final String getImgBanner() {
        return imgBanner;
    }

    public final String getDeepLink() {
        return deepLink;
    }

    public final String getBotText() {
        return botText;
    }
}
