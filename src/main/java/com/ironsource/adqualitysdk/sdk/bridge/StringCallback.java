/*
 * Receives a single string value; ErrorReportTask invokes it when executed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface StringCallback {

    void onValue(String value);
}
