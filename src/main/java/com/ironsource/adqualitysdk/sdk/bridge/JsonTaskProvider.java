/*
 * TaskSource that defers building a ResponseData: every createResponse call passes the stored JSON
 * and key to ResponseFactory.create.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class JsonTaskProvider implements StorageHelper.TaskSource {
    public JSONObject json;
    public String key;

    public JsonTaskProvider(String key, JSONObject jSONObject) {
        this.json = jSONObject;
        this.key = key;
    }

    @Override
    public final ResponseData createResponse() {
        return ResponseFactory.create(this.json, key);
    }
}
