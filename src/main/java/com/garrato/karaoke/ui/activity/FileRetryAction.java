package com.garrato.karaoke.ui.activity;

import android.webkit.WebResourceRequest;

import app.media.DeepLinks;

public final class FileRetryAction extends kotlin.jvm.internal.Lambda implements qi.a_2 {

    @Override
    public final Object a() {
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
