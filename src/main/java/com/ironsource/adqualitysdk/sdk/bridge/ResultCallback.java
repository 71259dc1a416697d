/*
 * Receives a ResponseData on success, or a ResponseData plus a message string on failure.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ResultCallback {

     void onSuccess(ResponseData param);
     void onFailure(ResponseData param, String str);
}
