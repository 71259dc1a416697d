/*
 * Supplies an item parser for JsonUtils list parsing that turns each JSONArray slot into its
 * string form, interned through JsonValueDecoder.
 */
package com.ironsource.adqualitysdk.sdk.i;

import org.json.JSONArray;

public final class ConfigHolder$ElementParser implements JsonUtils.ItemParser {
    @Override
    public final Object mapElement(JSONArray array, int i) {
        return JsonValueDecoder.intern(array.optString(i));
    }
}
