/*
 * Passes SDK init results to the owning task's manager. Success hands the manager's onInitSuccess
 * to TaskExecutor, and failure sends the error and message to InitManager.notifyError.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

public final class InitListener implements com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener {
    public final InitTask owner;

    public InitListener(InitTask owner) {
        this.owner = owner;
    }

    @Override
    public void adQualitySdkInitSuccess() {
            InitManager manager = this.owner.manager;
            int step = InitManager.branchCounter + 63;
            InitManager.branchSeed = step % 128;
            TaskExecutor.execute(manager::onInitSuccess);
            int next = InitManager.branchSeed + 45;
            int counter = InitManager.branchCounter = next % 128;
            int last = counter + 109;
            InitManager.branchSeed = last % 128;
            if (last % 2 == 0) {
                throw null;
            }
    }

    @Override
    public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
            // The error and message are forwarded unchanged, so a null message from the SDK
            // reaches notifyError as null.
            InitManager.notifyError(this.owner.manager, error, message);
    }
}
