/*
 * Maps each JSON array element, read as an int (0 when missing or not numeric), to an
 * ISAdQualityAdType.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import org.json.JSONArray;

public final class AdTypeConverter implements JsonUtils.ItemParser {
    @Override
    public final Object mapElement(JSONArray array, int index) {
        return ISAdQualityAdType.fromInt(array.optInt(index));
    }
}
