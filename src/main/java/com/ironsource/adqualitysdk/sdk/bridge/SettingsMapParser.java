package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Converts each object member into {@link AdUnitSettings}. */
public final class SettingsMapParser implements JsonUtils.ObjectFactory {
    @Override
    public final Object mapValue(JSONObject container, String name) {
        return new AdUnitSettings(container.optJSONObject(name));
    }
}
