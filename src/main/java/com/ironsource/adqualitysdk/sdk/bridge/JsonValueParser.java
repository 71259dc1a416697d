/*
 * Maps a JSON field's text to a JsonConfig.ValueType; optString yields an empty string when the
 * field is absent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class JsonValueParser implements JsonUtils.JsonValueMapper {
    @Override
    public final Object mapValue(JSONObject json, String name) {
        return JsonConfig.ValueType.fromString(json.optString(name));
    }
}
