/*
 * Returns the headline view of the NativeContentAdView that ArgumentExtractor.extractHeadlineHost
 * pulls from the arguments for that class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

public final class HeadlineViewFunction implements Functions.ListFunction {
   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      NativeContentAdView view = (NativeContentAdView)ArgumentExtractor.extractHeadlineHost(NativeContentAdView.class, args);
      return view.getHeadlineView();
   }
}
