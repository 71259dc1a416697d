/*
 * Returns the AdContent that VasClassLookup.adContentFromWebAdapter reads from the
 * InterstitialWebAdapter at list index 0, and steps the lookup class's two shared counters modulo
 * 128 before and after the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.verizon.ads.AdContent;
import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;

import java.util.List;

public final class AdContentGetter implements FunctionTable.ListFunction {

    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        InterstitialWebAdapter it = (InterstitialWebAdapter) list.get(0);
        int step = VasClassLookup.counterB + 9;
        VasClassLookup.counterA = step % 128;
        int parity = step % 2;
        AdContent adContentFromWebAdapter = VasClassLookup.adContentFromWebAdapter(it);
        int next = VasClassLookup.counterA + 11;
        VasClassLookup.counterB = next % 128;
        // An odd next returns the content, while an even next reaches throw null, which raises a
        // NullPointerException.
        if ((next % 2 == 0 ? 80 : 69) != 80) {
            return adContentFromWebAdapter;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
