package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Converts each object member into an {@link Invocable} for the given owner. */
public final class UnitMapParser implements JsonUtils.ObjectFactory {
    public String owner;

    public UnitMapParser(String proxyClassName) {
        this.owner = proxyClassName;
    }

    @Override
    public final Object mapValue(JSONObject container, String name) {
        return new Invocable(this.owner, name, container.optJSONObject(name));
    }
}
