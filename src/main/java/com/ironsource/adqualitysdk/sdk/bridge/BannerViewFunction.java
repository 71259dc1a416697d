/*
 * Returns what AdResponseUtils.getBannerInfo yields for the Smaato BannerView at position 0, after
 * stepping sequenceIndex from sequenceBase.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.List;

public final class BannerViewFunction implements ResolverBase.ListFunction {
   @Override
   public final Object invoke(List<Object> args, EventListener2 eventListenerBase) {
      BannerView view = (BannerView) args.get(0);
      int next = AdResponseUtils.sequenceBase + 101;
      AdResponseUtils.sequenceIndex = next % 128;
      // Even sums return the info; for example sequenceBase 1 gives 102.
      if ((next % 2 == 0 ? 1 : 0) != 0) {
         return AdResponseUtils.getBannerInfo(view);
      }
      AdResponseUtils.getBannerInfo(view);
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }
}
