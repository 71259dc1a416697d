/*
 * Maps 44 sticker choices to drawable resources by index. fromIndex looks them up in an index map
 * built when the class loads and falls back to ONE for any index that no constant holds.
 */
package app.click;

import com.garrato.karaoke.R;

import java.util.LinkedHashMap;

public enum StickerImage {
    ONE(0, R.drawable.sticker_01),
    TWO(1, R.drawable.sticker_02),
    THREE(2, R.drawable.sticker_03),
    FOUR(3, R.drawable.sticker_04),
    FIVE(4, R.drawable.sticker_05),
    SIX(5, R.drawable.sticker_06),
    SEVEN(6, R.drawable.sticker_07),
    EIGHT(7, R.drawable.sticker_08),
    NINE(8, R.drawable.sticker_09),
    TEN(9, R.drawable.sticker_10),
    ELEVEN(10, R.drawable.sticker_11),
    TWELVE(11, R.drawable.sticker_12),
    THIRTEEN(12, R.drawable.sticker_13),
    FOURTEEN(13, R.drawable.sticker_14),
    FIFTEEN(14, R.drawable.sticker_15),
    SIXTEEN(15, R.drawable.sticker_16),
    SEVENTEEN(16, R.drawable.sticker_17),
    EIGHTEEN(17, R.drawable.sticker_18),
    NINETEEN(18, R.drawable.sticker_19),
    TWENTY(19, R.drawable.sticker_20),
    TWENTY_ONE(20, R.drawable.sticker_21),
    TWENTY_TWO(21, R.drawable.sticker_22),
    TWENTY_THREE(22, R.drawable.sticker_23),
    TWENTY_FOUR(23, R.drawable.sticker_24),
    TWENTY_FIVE(24, R.drawable.sticker_25),
    TWENTY_SIX(25, R.drawable.sticker_26),
    TWENTY_SEVEN(26, R.drawable.sticker_27),
    TWENTY_EIGHT(27, R.drawable.sticker_28),
    TWENTY_NINE(28, R.drawable.sticker_29),
    THIRTY(29, R.drawable.sticker_30),
    THIRTY_ONE(30, R.drawable.sticker_31),
    THIRTY_TWO(31, R.drawable.sticker_32),
    THIRTY_THREE(32, R.drawable.sticker_33),
    THIRTY_FOUR(33, R.drawable.sticker_34),
    THIRTY_FIVE(34, R.drawable.sticker_35),
    THIRTY_SIX(35, R.drawable.sticker_36),
    THIRTY_SEVEN(36, R.drawable.sticker_37),
    THIRTY_EIGHT(37, R.drawable.sticker_38),
    THIRTY_NINE(38, R.drawable.sticker_39),
    FORTY(39, R.drawable.sticker_40),
    FORTY_ONE(40, R.drawable.sticker_41),
    FORTY_TWO(41, R.drawable.sticker_42),
    FORTY_THREE(42, R.drawable.sticker_43),
    /**
     * No constant has index 43, so FORTY_FIVE comes right after FORTY_THREE.
     */
    FORTY_FIVE(44, R.drawable.sticker_45),

    ;

    /**
     * Raw map keyed by boxed Integer index, filled in the static block.
     */
    public static final LinkedHashMap BY_INDEX;

    public final int index;
    public final int drawableRes;

    static {
        StickerImage[] stickers = values();

        // For 44 entries mapCapacity returns 59, well above the floor of 16, so the map does not
        // resize while it is filled.
        int capacity = kotlin.collections.MapsKt.mapCapacity(stickers.length);
        // The map never starts with fewer than 16 buckets, whatever MapsKt.mapCapacity returns.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
        for (StickerImage image : stickers) {
            // The keys are the index values, not ordinal positions: FORTY_FIVE has ordinal 43 but
            // key 44.
            map.put(image.index, image);
        }
        BY_INDEX = map;
    }

    StickerImage(int index, int drawableRes) {
        this.index = index;
        this.drawableRes = drawableRes;
    }

    /**
     * Lookup of a {@link StickerImage} by its {@code index}.
     */
    public static final class StickerImageLookup {

        /**
         * Returns sticker type by index and fallback to {@link StickerImage#ONE}
         */
        public static StickerImage fromIndex(int index) {
            // Valid keys are 0 to 42 and 44; any other value, such as 43, 45 or -1, gives ONE.
            StickerImage result = (StickerImage) BY_INDEX.get(index);
            return result == null ? ONE : result;
        }
    }
}
