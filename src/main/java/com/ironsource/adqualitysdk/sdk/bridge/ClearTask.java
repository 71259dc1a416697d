/*
 * Empties an AdStateMap's map and then drops the reference to it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ClearTask extends Task2 {
    public AdStateMap owner;

    public ClearTask(AdStateMap states) {
        this.owner = states;
    }

    @Override
    public final void run() {
        owner.states.clear();
        // The key-lookup tasks check for a null map and then do nothing.
        owner.states = null;
    }
}
