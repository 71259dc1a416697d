/*
 * Callback that answers a named request carrying a JSON payload with a JSON result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public interface JsonRequestHandler {

    JSONObject handle(String name, JSONObject payload);
}
