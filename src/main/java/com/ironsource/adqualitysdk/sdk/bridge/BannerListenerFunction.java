/*
 * Attaches the Smaato BannerView.EventListener in the second argument to the BannerView in the
 * first through AdResponseUtils.setBannerListener, and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.List;

public final class BannerListenerFunction implements ResolverBase.ListFunction {
   @Override
   public final Object invoke(List<Object> args, EventListener2 eventListenerBase) {
      BannerView view = (BannerView) args.get(0);
      BannerView.EventListener listener = (BannerView.EventListener) args.get(1);
      int next = AdResponseUtils.sequenceIndex + 125;
      AdResponseUtils.sequenceBase = next % 128;
      int marker = next % 2 == 0 ? 98 : 32;
      // The listener is set before the parity test, so every call that gets this far attaches it.
      AdResponseUtils.setBannerListener(view, listener);
      if (marker == 32) {
         int after = AdResponseUtils.sequenceBase + 105;
         // Example: sequenceIndex 0 gives 125, which is odd, so sequenceBase becomes 125 and
         // sequenceIndex becomes (125 + 105) % 128 = 102.
         AdResponseUtils.sequenceIndex = after % 128;
         int parity = after % 2;
         return null;
      }
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }
}
