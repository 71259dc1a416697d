/*
 * Delivery half of checkExpiryAsync: carries the computed expiry flag and calls the originating
 * task's callback with it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ExpiryResultTask extends BaseTask {
    public CheckExpiryTask task;
    public boolean result;

    public ExpiryResultTask(CheckExpiryTask checkExpiryTask, boolean z) {
        this.task = checkExpiryTask;
        this.result = z;
    }

    @Override
    public final void execute() {
        this.task.callback.onResult(this.result);
    }
}
