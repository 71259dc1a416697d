/*
 * Delivery half of getAsync: holds the value read in the background and passes it to the
 * originating task's callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class GetValueResultTask extends BaseTask {
    public GetValueTask task;
    public String value;

    public GetValueResultTask(GetValueTask getValueTask, String str) {
        this.task = getValueTask;
        this.value = str;
    }

    @Override
    public final void execute() {
        this.task.callback.onValue(this.value);
    }
}
