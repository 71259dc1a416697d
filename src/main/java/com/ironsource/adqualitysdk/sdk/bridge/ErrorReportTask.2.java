/*
 * Task2 that, when executed, hands the stored string to the stored callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ErrorReportTask extends Task2 {
    public StringCallback callback;
    public String value;

    /**
     * Both values are captured at construction, and execute passes the string unchanged.
     */
    public ErrorReportTask(String str, StringCallback stringCallback) {
        this.callback = stringCallback;
        this.value = str;
    }

    @Override
    public final void execute() {
        this.callback.onValue(this.value);
    }
}
