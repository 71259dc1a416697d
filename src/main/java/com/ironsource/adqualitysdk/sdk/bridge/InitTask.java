/*
 * Holds an AdCacheManager and, when run, schedules an InitResultTask through
 * HandlerUtils.runOrPostMain to report the init result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class InitTask extends Task2 {
    public final AdCacheManager manager;

    public InitTask(AdCacheManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        HandlerUtils.runOrPostMain(new InitResultTask(this));
    }
}
