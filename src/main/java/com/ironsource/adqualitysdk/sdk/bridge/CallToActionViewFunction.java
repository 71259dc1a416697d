/*
 * Returns the call-to-action view of the NativeContentAdView that
 * ArgumentExtractor.extractCallToActionHost pulls from the argument list for that class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

public final class CallToActionViewFunction implements Functions.ListFunction {
   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      NativeContentAdView view = (NativeContentAdView)ArgumentExtractor.extractCallToActionHost(NativeContentAdView.class, args);
      return view.getCallToActionView();
   }
}
