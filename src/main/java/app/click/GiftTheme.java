/*
 * Lists five gift screen themes. Each one ties a numeric key and a code string to a title string
 * and four drawables: header, envelope, flap and seal. The three TET themes share one title string
 * but each has its own drawables.
 */
package app.click;

import com.garrato.karaoke.R;

import java.util.LinkedHashMap;
import java.util.Map;

public enum GiftTheme {

    DEFAULT(0, "16000", R.string.gift_activity_title_default,
            R.drawable.gift_header_00, R.drawable.gift_envelope_00,
            R.drawable.gift_flap_00, R.drawable.gift_seal_00),

    TET01(1, "16001", R.string.gift_activity_title_tet,
            R.drawable.gift_header_01, R.drawable.gift_envelope_01,
            R.drawable.gift_flap_01, R.drawable.gift_seal_01),
    TET02(2, "16003", R.string.gift_activity_title_tet,
            R.drawable.gift_header_02, R.drawable.gift_envelope_02,
            R.drawable.gift_flap_02, R.drawable.gift_seal_02),
    TET03(3, "16002", R.string.gift_activity_title_tet,
            R.drawable.gift_header_03, R.drawable.gift_envelope_03,
            R.drawable.gift_flap_03, R.drawable.gift_seal_03),

    CHRISTMAS(4, "16004", R.string.gift_activity_title_christmas,
            R.drawable.gift_header_04, R.drawable.gift_envelope_04,
            R.drawable.gift_flap_04, R.drawable.gift_seal_04);

    // The index map is built here but not kept.
    static {
        // The constants come first in the source, so all five are built and their keys set before
        // this block runs.
        GiftTheme[] values = values();
        // For 5 entries mapCapacity returns 7, so the floor of 16 applies.
        int capacity = kotlin.collections.MapsKt.mapCapacity(values.length);
        // The map never starts with fewer than 16 buckets, whatever MapsKt.mapCapacity returns.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map<Integer, GiftTheme> index = new LinkedHashMap<>(initialCapacity);
        for (GiftTheme theme : values) {
            index.put(theme.key, theme);
        }
    }

    /**
     * Keys run from 0 to 4 in declaration order.
     */
    public final int key;
    /**
     * The code is stored separately from the key and does not follow key order, so neither can be
     * derived from the other.
     */
    public final String code;
    public final int titleRes;
    public final int headerRes;
    public final int envelopeRes;
    public final int flapRes;
    public final int sealRes;

    GiftTheme(int key, String code, int titleRes, int headerRes,
            int envelopeRes, int flapRes, int sealRes) {
        this.key = key;
        this.code = code;
        this.titleRes = titleRes;
        this.headerRes = headerRes;
        this.envelopeRes = envelopeRes;
        this.flapRes = flapRes;
        this.sealRes = sealRes;
    }
}
