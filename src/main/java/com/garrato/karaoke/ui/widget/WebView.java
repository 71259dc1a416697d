/*
 * A WebView that configures itself at construction: JavaScript and DOM storage on, pages laid out
 * to their viewport width and zoomed out to fit, zoom controls hidden, text zoom fixed at 100, and
 * an app tag in the user agent.
 */
package com.garrato.karaoke.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import text.StringUtils;

public final class WebView extends android.webkit.WebView {
   public WebView(Context context, AttributeSet attrs) {
      super(context, attrs);
      WebSettings settings = this.getSettings();
      settings.setJavaScriptEnabled(true);
      settings.setJavaScriptCanOpenWindowsAutomatically(true);
      settings.setUseWideViewPort(true);
      settings.setLoadWithOverviewMode(true);
      settings.setDisplayZoomControls(false);
      settings.setDomStorageEnabled(true);
      settings.setTextZoom(100);
      // This is a static switch, so it applies to every WebView in the process, not only this one.
      android.webkit.WebView.setWebContentsDebuggingEnabled(false);
      String userAgent = settings.getUserAgentString();
      // The app tag is appended to the default user agent, or used alone when there is none
      if (StringUtils.isBlank(userAgent)) {
         settings.setUserAgentString("kaka/2303011");
      } else {
         settings.setUserAgentString(settings.getUserAgentString() + ",kaka/2303011");
      }
   }
}
