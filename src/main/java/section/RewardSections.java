/*
 * A Gson model of four reward sections, read from the ads, point, coin and diamond section keys.
 */
package section;

import com.google.gson.annotations.SerializedName;

import app.model2.Wallet;

public final class RewardSections {
    @SerializedName("adsSection")
    private final Wallet.Reward2 ads = new Wallet.Reward2();

    @SerializedName("pointSection")
    private final Wallet.Reward2 point = new Wallet.Reward2();

    @SerializedName("coinSection")
    private final Wallet.Reward2 coin = new Wallet.Reward2();

    @SerializedName("diamondSection")
    private final Wallet.Reward2 diamond = new Wallet.Reward2();

    public final Wallet.Reward2 getAds() {
        return ads;
    }

    public final Wallet.Reward2 getCoin() {
        return coin;
    }

    public final Wallet.Reward2 getPoint() {
        return point;
    }

    public final Wallet.Reward2 getDiamond() {
        return diamond;
    }

}
