/*
 * Extracts the VastCompanionScenario from a Smaato VastScenario at index 0 via
 * AdResponseUtils.extractCompanion, returning it when the second sum is even.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;
import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.List;

public final class SmaatoCompanionFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> objects, EventListener2 eventListener2) {
        VastScenario vastScenario = (VastScenario) objects.get(0);
        int i = AdResponseUtils.phaseB + 29;
        AdResponseUtils.phaseA = i % 128;
        int i1 = i % 2;
        VastCompanionScenario companionScenario = AdResponseUtils.extractCompanion(vastScenario);
        // Both sums read phaseB, which is unchanged here, and they differ by 62, so they share
        // parity. phaseB 1 gives 30 and then 92, so the companion is returned and phaseA ends as
        // 92.
        int i2 = AdResponseUtils.phaseB + 91;
        AdResponseUtils.phaseA = i2 % 128;
        if (i2 % 2 == 0) {
            return companionScenario;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
