/*
 * A Gson model holding an optional banner and an optional gift, read from the JSON keys "banner"
 * and "gift". Either field stays null when its key is absent.
 */
package section;

import com.google.gson.annotations.SerializedName;

import app.model2.Banner2;
import app.model2.Reward2;

public final class AdSlots {
    @SerializedName("banner")
    private Banner2 banner;

    @SerializedName("gift")
    private Reward2 gift;

    public final Banner2 getBanner() {
        return banner;
    }

    public final void setBanner(Banner2 banner) {
        this.banner = banner;
    }

    public final Reward2 getGift() {
        return gift;
    }

    public final void setGift(Reward2 gift) {
        this.gift = gift;
    }
}
