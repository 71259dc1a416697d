/*
 * Captures the arguments for an ad setup. When run, it has AdCacheManager build an AdRequest from
 * the context, key and config, then start with that request, the callback, the completion
 * runnable, the app key and the app secret.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

public final class SetupTask extends Task2 {
    public AdCacheManager owner;
    public Context context;
    public String key;
    public ResolverBase config;
    public String appKey;
    public String appSecret;
    public AdCallback callback;
    public Runnable completion;

    public SetupTask(AdCacheManager owner, Context context, String key, ResolverBase config, String appKey, String appSecret, AdCallback callback, Runnable completion) {
        this.owner = owner;
        this.context = context;
        this.key = key;
        this.config = config;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.callback = callback;
        this.completion = completion;
    }

    @Override
    public final void run() {
        AdRequest request = AdCacheManager.createRequest(owner, context, key, config);
        // createRequest must run first, because start takes the request it returns.
        AdCacheManager.start(owner, config, request, callback, completion, appKey, appSecret, true);
    }
}
