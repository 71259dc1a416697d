/*
 * Replays a file link that was blocked by missing storage permission. WebViewActivity stores it as
 * its pending permission action and runs it once the grant succeeds, routing the original
 * request's URL through DeepLinks with both flags false.
 */
package com.garrato.karaoke.ui.activity;

import android.webkit.WebResourceRequest;

import app.media.DeepLinks;

public final class FileRetryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    @Override
    public final Object invoke() {
        DeepLinks.Router.open(activity, request.getUrl(), false, false);
        return kotlin.Unit.INSTANCE;
    }

    public FileRetryAction(
            WebViewActivity paramWebViewActivity,
            WebResourceRequest paramWebResourceRequest
    ) {
        super(0);
        this.activity = paramWebViewActivity;
        this.request = paramWebResourceRequest;
    }

    public final WebViewActivity activity;
    public final WebResourceRequest request;
}
