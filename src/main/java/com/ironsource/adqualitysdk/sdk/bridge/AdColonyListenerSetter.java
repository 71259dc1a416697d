/*
 * Sets an AdColonyInterstitialListener on an AdColonyInterstitial through
 * AdColonyRef.setVastListener, reading the interstitial from list index 0 and the listener from
 * index 1; which exit is taken depends on the parity of AdColonyRef's shared counter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

import java.util.List;

public final class AdColonyListenerSetter implements FunctionTable.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        AdColonyInterstitial interstitial = (AdColonyInterstitial) list.get(0);
        AdColonyInterstitialListener listener = (AdColonyInterstitialListener) list.get(1);
        // For example, a tag of 10 gives a step of 37, so rid becomes 37 and, because 37 is odd,
        // marker is 43.
        int step = AdColonyRef.tag + 27;
        AdColonyRef.rid = step % 128;
        int marker = step % 2 != 0 ? 43 : 48;
        AdColonyRef.setVastListener(interstitial, listener);
        if (marker != 43) {
            int next = AdColonyRef.rid + 89;
            AdColonyRef.tag = next % 128;
            int parity = next % 2;
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
