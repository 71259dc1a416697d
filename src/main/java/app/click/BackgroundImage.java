/*
 * Maps twenty background choices, indices 0 to 19, to drawable resources, with an index map built
 * when the class loads that backs lookup by index.
 */
package app.click;

import com.garrato.karaoke.R;

import java.util.LinkedHashMap;

public enum BackgroundImage {
    ONE(0, R.drawable.image_01),
    TWO(1, R.drawable.image_02),
    THREE(2, R.drawable.image_03),
    FOUR(3, R.drawable.image_04),
    FIVE(4, R.drawable.image_05),
    SIX(5, R.drawable.image_06),
    SEVEN(6, R.drawable.image_07),
    EIGHT(7, R.drawable.image_08),
    NINE(8, R.drawable.image_09),
    TEN(9, R.drawable.image_10),
    ELEVEN(10, R.drawable.image_11),
    TWELVE(11, R.drawable.image_12),
    THIRTEEN(12, R.drawable.image_13),
    FOURTEEN(13, R.drawable.image_14),
    FIFTEEN(14, R.drawable.image_15),
    SIXTEEN(15, R.drawable.image_16),
    SEVENTEEN(16, R.drawable.image_17),
    EIGHTEEN(17, R.drawable.image_18),
    NINETEEN(18, R.drawable.image_19),
    TWENTY(19, R.drawable.image_20),

    ;

    /**
     * Raw map keyed by boxed Integer index, filled in the static block.
     */
    public static final LinkedHashMap BY_INDEX;

    public final int index;
    public final int imageRes;

    static {
        BackgroundImage[] backgroundImages = values();

        // For 20 entries Kotlin's mapCapacity returns 27, which is above the floor of 16.
        int capacity = kotlin.collections.MapsKt.mapCapacity(backgroundImages.length);
        // The map never starts with fewer than 16 buckets, whatever MapsKt.mapCapacity returns.
        int initialCapacity = capacity >= 16 ? capacity : 16;
        LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
        for (BackgroundImage image : backgroundImages) {
            // The indices are unique, so no entry replaces another; a repeated index would keep
            // only the later constant.
            map.put(image.index, image);
        }
        BY_INDEX = map;
    }

    BackgroundImage(int index, int imageRes) {
        this.index = index;
        this.imageRes = imageRes;
    }

    /**
     * Lookup of a {@link BackgroundImage} by its {@code index}.
     */
    public static final class BackgroundImageLookup {

        /**
         * Returns background image type by index and fallback to {@link BackgroundImage#ONE}
         */
        public static BackgroundImage fromIndex(int index) {
            // The int is boxed to Integer to match the keys; an index such as 20 or -1 finds
            // nothing and yields ONE.
            BackgroundImage result = (BackgroundImage) BY_INDEX.get(index);
            return result == null ? ONE : result;
        }
    }
}
