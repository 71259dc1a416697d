package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

/** Converts each JSON array element into an {@link AdQualityAdInfo}. */
public final class ItemListParser implements JsonUtils.ItemParser {
    @Override
    public final Object mapElement(JSONArray array, int index) {
        return new AdQualityAdInfo(array.optJSONObject(index));
    }
}
