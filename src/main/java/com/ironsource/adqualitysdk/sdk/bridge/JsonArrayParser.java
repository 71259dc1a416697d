/*
 * Turns each JSONArray element into a string, interned through StringPool, for JsonUtils item
 * parsing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

public final class JsonArrayParser implements JsonUtils.ItemParser {
    @Override
    public final Object mapElement(JSONArray array, int index) {
        return StringPool.intern(array.optString(index));
    }
}
