/*
 * Adapts av.b_2 callbacks, which pass the web view and activity as Object, to the v_2 delegate.
 * Each of the eight methods passes the JSON object on unchanged and casts the second argument to
 * WebView and the last to Activity. It then calls the delegate method with the same name and
 * argument count.
 */
package ad.viewtracking;

import android.app.Activity;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.bridge.av;
import com.ironsource.adqualitysdk.sdk.bridge.v_2;

import org.json.JSONObject;

public final class WebViewScriptBridge implements av.b_2 {

    public v_2 delegate;

    public WebViewScriptBridge(v_2 viewScanner) {
        this.delegate = viewScanner;
    }

    @Override
    public final void ﻐ(JSONObject jSONObject, Object webView, Object activity) {
        // If the caller passes objects of other types, the casts throw ClassCastException before
        // the delegate is reached.
        this.delegate.ﻐ(jSONObject, (WebView) webView, (Activity) activity);
    }

    @Override
    public final void ﻛ(JSONObject jSONObject, Object webView, Object activity) {
        this.delegate.ﻛ(jSONObject, (WebView) webView, (Activity) activity);
    }

    @Override
    public final void ｋ(JSONObject jSONObject, Object webView, Object activity) {
        this.delegate.ｋ(jSONObject, (WebView) webView, (Activity) activity);
    }

    @Override
    public final void ﾇ(JSONObject jSONObject, Object webView, Object activity) {
        this.delegate.ﾇ(jSONObject, (WebView) webView, (Activity) activity);
    }

    @Override
    public final void ﾒ(JSONObject jSONObject, Object webView, Object activity) {
        this.delegate.ﾒ(jSONObject, (WebView) webView, (Activity) activity);
    }

    @Override
    public final void ﾒ(JSONObject jSONObject, Object webView, Object extra, Object activity) {
        // In the four-argument forms, the third argument passes through as Object without a cast,
        // between the web view and the activity.
        this.delegate.ﾒ(jSONObject, (WebView) webView, extra, (Activity) activity);
    }

    @Override
    public final void ﾇ(JSONObject jSONObject, Object webView, Object extra, Object activity) {
        this.delegate.ﾇ(jSONObject, (WebView) webView, extra, (Activity) activity);
    }

    @Override
    public final void ｋ(JSONObject jSONObject, Object webView, Object extra, Object activity) {
        this.delegate.ｋ(jSONObject, (WebView) webView, extra, (Activity) activity);
    }
}
