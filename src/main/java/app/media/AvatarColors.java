/*
 * Maps color codes 1 to 12 to the start and end color resources of the default avatar gradient,
 * where code n picks the resources with suffix n - 1, for example code 1 picks
 * default_avatar_start_0 and default_avatar_end_0. The list of codes comes from
 * RecordStatusMapper.createValues. getStateName, which is unrelated to colors, turns state codes 1
 * to 3 into names.
 */
package app.media;

import app.record.RecordStatusMapper;

import com.garrato.karaoke.R;

public final class AvatarColors {
    /**
     * AvatarBitmapUtils uses this array's length as the modulus for its color index, so the
     * array's size decides how many gradients can be chosen.
     */
    public static int[] values() {
        return RecordStatusMapper.createValues(12);
    }

    public static int getEndColor(int color) {
        switch (color) {
            case 1:
                return R.color.default_avatar_end_0;
            case 2:
                return R.color.default_avatar_end_1;
            case 3:
                return R.color.default_avatar_end_2;
            case 4:
                return R.color.default_avatar_end_3;
            case 5:
                return R.color.default_avatar_end_4;
            case 6:
                return R.color.default_avatar_end_5;
            case 7:
                return R.color.default_avatar_end_6;
            case 8:
                return R.color.default_avatar_end_7;
            case 9:
                return R.color.default_avatar_end_8;
            case 10:
                return R.color.default_avatar_end_9;
            case 11:
                return R.color.default_avatar_end_10;
            case 12:
                return R.color.default_avatar_end_11;
            default:
                // throw null raises a NullPointerException, so callers may pass only the codes
                // listed above.
                throw null;
        }
    }

    public static int getStartColor(int color) {
        switch (color) {
            case 1:
                return R.color.default_avatar_start_0;
            case 2:
                return R.color.default_avatar_start_1;
            case 3:
                return R.color.default_avatar_start_2;
            case 4:
                return R.color.default_avatar_start_3;
            case 5:
                return R.color.default_avatar_start_4;
            case 6:
                return R.color.default_avatar_start_5;
            case 7:
                return R.color.default_avatar_start_6;
            case 8:
                return R.color.default_avatar_start_7;
            case 9:
                return R.color.default_avatar_start_8;
            case 10:
                return R.color.default_avatar_start_9;
            case 11:
                return R.color.default_avatar_start_10;
            case 12:
                return R.color.default_avatar_start_11;
            default:
                // Same rule as getEndColor: any code outside 1 to 12 throws a
                // NullPointerException.
                throw null;
        }
    }

    public static String getStateName(int state) {
        if (state == 1) {
            return "INITIALIZE";
        }
        if (state == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (state == 3) {
            return "DECODE_DATA";
        }
        // Any other code yields the four-letter text "null", not a null reference.
        return "null";
    }
}
