/*
 * After a successful submit with box 5 checked, receives an AppConfig, opens its CMS legal link in
 * WebViewActivity when the link is present and not blank, and then finishes the feedback activity.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model2.AppConfig;

import kotlin.text.StringsKt;

public final class LegalLinkHandler extends Lambda implements Function1 {
   public final BeatFeedbackActivity activity;

   public LegalLinkHandler(BeatFeedbackActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object argument) {
      // Any argument that is not an AppConfig fails this cast with a ClassCastException.
      AppConfig config = (AppConfig) argument;
      String legalLink = config.getCms().getExtra().getLegalLink();
      if (legalLink != null) {
         // When StringsKt.isBlank is true for the link, no page is opened.
         if (StringsKt.isBlank(legalLink)) {
            legalLink = null;
         }

         if (legalLink != null) {
            Context context = this.activity;
            context.startActivity(WebViewActivity.IntentFactory.createIntent(context, legalLink, false));
         }
      }

      // Finishing runs whether or not a link was opened, so the feedback activity closes even
      // without a legal link.
      this.activity.finish();
      return Unit.INSTANCE;
   }
}
