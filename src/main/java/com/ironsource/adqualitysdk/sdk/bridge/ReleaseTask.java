/*
 * Marks a ConfigHolder.Group2 as released, releases its primary object if there is one, then calls
 * onComplete on each callback in its two lists.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class ReleaseTask extends Task2 {
    public ConfigHolder.Group2 owner;

    public ReleaseTask(ConfigHolder.Group2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.markReleased(true);

        if (ConfigHolder.Group2.primary(owner) != null) {
            ConfigHolder.Group2.primary(owner).release();
        }

        // Looping over copies lets onComplete change the lists safely. List A is emptied
        // afterwards, while list B keeps its callbacks.
        for (Callback callback : new ArrayList<>(ConfigHolder.Group2.listA(owner))) {
            callback.onComplete();
        }

        ConfigHolder.Group2.listA(owner).clear();

        for (Callback callback : new ArrayList<>(ConfigHolder.Group2.listB(owner))) {
            callback.onComplete();
        }
    }
}
