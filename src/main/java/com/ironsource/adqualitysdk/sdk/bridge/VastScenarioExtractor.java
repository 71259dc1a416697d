/*
 * Converts the VastParsingResult given first in the list into a VastScenario with
 * AdResponseUtils.toVastScenario and returns it on every call, with no parity branch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.ad.VastParsingResult;
import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.List;

public final class VastScenarioExtractor implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        VastParsingResult vastParsingResult = (VastParsingResult) list.get(0);
        // Writes stateB from stateA + 83 and later stateA from stateB + 7; for example, a stateA
        // of 0 leaves stateB at 83 and stateA at 90.
        int i = AdResponseUtils.stateA + 83;
        AdResponseUtils.stateB = i % 128;
        int i2 = i % 2;
        VastScenario vastScenario = AdResponseUtils.toVastScenario(vastParsingResult);
        int i3 = AdResponseUtils.stateB + 7;
        AdResponseUtils.stateA = i3 % 128;
        int i4 = i3 % 2;
        return vastScenario;
    }
}
