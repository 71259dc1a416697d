/*
 * Casts the first list element to VastCompanionScenario and returns the VastScenarioResourceData
 * that AdResponseUtils.getScenarioResourceData yields for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;
import com.smaato.sdk.video.vast.model.VastScenarioResourceData;

import java.util.List;

public final class ScenarioDataFunction implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> objectList, EventListener2 listener) {
        VastCompanionScenario scenario = (VastCompanionScenario) objectList.get(0);
        // The data is returned when step is odd. For example, sTick 0 gives 83, so the data is
        // returned.
        int step = AdResponseUtils.sTick + 83;
        AdResponseUtils.sTock = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            VastScenarioResourceData data = AdResponseUtils.getScenarioResourceData(scenario);
            // Nothing here changes sTick, so sTock ends as (sTick + 77) % 128. For example, it is
            // 77 when sTick is 0.
            int next = AdResponseUtils.sTick + 77;
            AdResponseUtils.sTock = next % 128;
            int parity = next % 2;
            return data;
        }
        AdResponseUtils.getScenarioResourceData(scenario);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
