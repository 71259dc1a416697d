/*
 * Marks the owning task's manager as ready once config loading reports that it is done.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ConfigLoadCallback implements com.ironsource.adqualitysdk.sdk.bridge.Reporter.Listener {
    public final InitTask owner;

    public ConfigLoadCallback(InitTask owner) {
        this.owner = owner;
    }

    @Override
    public void onDone() {
            InitManager manager = this.owner.manager;
            // The counter updates around markReady only cycle InitManager's static fields modulo
            // 128 and don't change its argument.
            int step = InitManager.branchCounter + 31;
            InitManager.branchSeed = step % 128;
            manager.markReady(true);
            int next = InitManager.branchSeed + 91;
            InitManager.branchCounter = next % 128;
    }
}
