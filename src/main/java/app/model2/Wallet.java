/*
 * Models a balance as three long counters (point, coin, diamond) that Gson reads and writes under
 * the same key names, plus integer type codes from -1 to 3 as constants. Reward2 is a separate
 * nested JSON shape whose keys differ from its field names. Its strings start empty, its string
 * setters refuse null, and its type starts at -1, the value of TYPE_UNKNOWN. Companion has no
 * members beyond its constructors.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Wallet {
    /**
     * The codes run TYPE_UNKNOWN -1, TYPE_POINT 0, TYPE_COIN 1, TYPE_DIAMOND 2 and TYPE_ADS 3.
     */
    public static final int TYPE_ADS = 3;
    public static final int TYPE_COIN = 1;
    public static final int TYPE_DIAMOND = 2;
    public static final int TYPE_POINT = 0;
    public static final int TYPE_UNKNOWN = -1;
    public static final Companion Companion = new Companion(null);
    @SerializedName("point")
    private long point;
    @SerializedName("coin")
    private long coin;
    @SerializedName("diamond")
    private long diamond;

    public final long getCoin() {
        return this.coin;
    }

    public final long getDiamond() {
        return this.diamond;
    }

    public final long getPoint() {
        return this.point;
    }

    public final void setCoin(long coin) {
        this.coin = coin;
    }

    public final void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public final void setPoint(long point) {
        this.point = point;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Gson builds it with the implicit no-argument constructor, so keys missing from the JSON
     * leave the initial values: empty strings, false, 0 and type -1.
     */
    public static final class Reward2 {
        /**
         * Keys and fields differ here (txt/title, btnTxt/action, enabled/enable, image/img), so
         * match JSON by the annotation value.
         */
        @SerializedName("txt")
        private String title = "";
        @SerializedName("btnTxt")
        private String action = "";
        @SerializedName("link")
        private String link = "";
        @SerializedName("enabled")
        private boolean enable;
        @SerializedName("image")
        private String img = "";
        @SerializedName("amount")
        private long amount;
        @SerializedName("type")
        private int type = -1;

        public final String getAction() {
            return this.action;
        }

        public final long getAmount() {
            return this.amount;
        }

        public final boolean getEnable() {
            return this.enable;
        }

        public final String getImg() {
            return this.img;
        }

        public final String getLink() {
            return this.link;
        }

        public final String getTitle() {
            return this.title;
        }

        public final int getType() {
            return this.type;
        }

        public final void setAction(String action) {
            // Throws on null before assigning, keeping the non-null value. The same check guards
            // setImg, setLink and setTitle.
            Intrinsics.checkNotNullParameter(action, "<set-?>");
            this.action = action;
        }

        public final void setAmount(long amount) {
            this.amount = amount;
        }

        public final void setEnable(boolean enable) {
            this.enable = enable;
        }

        public final void setImg(String img) {
            Intrinsics.checkNotNullParameter(img, "<set-?>");
            this.img = img;
        }

        public final void setLink(String link) {
            Intrinsics.checkNotNullParameter(link, "<set-?>");
            this.link = link;
        }

        public final void setTitle(String title) {
            Intrinsics.checkNotNullParameter(title, "<set-?>");
            this.title = title;
        }

        public final void setType(int type) {
            this.type = type;
        }
    }
}
