package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

/** Converts each JSON array element into a {@link String}. */
public final class StringListParser implements JsonUtils.ItemParser {
    @Override
    public final Object mapElement(JSONArray array, int index) {
        String element = array.optString(index);
        return JsonValueDecoder.intern(element);
    }
}
