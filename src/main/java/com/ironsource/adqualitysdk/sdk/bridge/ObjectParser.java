/*
 * Wraps the JSON object stored under a name in a ResultWrapper; a missing or non-object value
 * wraps null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class ObjectParser implements JsonUtils.ObjectFactory {
    @Override
    public final Object mapValue(JSONObject object, String name) {
        return new ResultWrapper(object.optJSONObject(name));
    }
}
