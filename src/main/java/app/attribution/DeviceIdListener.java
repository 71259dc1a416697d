/*
 * Callback run when a device-id lookup completes. It rebuilds the app's request headers with
 * buildHeaders and installs them in the ApiClient options. The id passed in is not used directly.
 */
package app.attribution;

import android.content.Context;

import com.garrato.karaoke.ZkApp;
import com.ralravel.zalo.devicetrackingsdk.DeviceTracking;

import app.api.ApiClient;

import tls.TlsHeaders;

public final class DeviceIdListener implements DeviceTracking.GetInfoListener {
    public final ZkApp zkApp;

    public DeviceIdListener(ZkApp zkApp2) {
        this.zkApp = zkApp2;
    }

    @Override
    public final void onGetDeviceIdComplete(String str) {
        ZkApp zkApp2 = this.zkApp;
        Context appContext = ZkApp.appContext;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zkApp2, "this$0");
        ApiClient dataModule = zkApp2.dataModule;
        // dataModule is a late-initialized property. If this callback runs before it is set,
        // throwUninitializedPropertyAccessException throws, so the throw null after it is never
        // reached.
        if (dataModule != null) {
            TlsHeaders tlsHeaders = zkApp2.buildHeaders();
            ApiClient.Options options = dataModule.options;
            // The getClass() call serves only to fail fast if options is null.
            options.getClass();
            options.headers = tlsHeaders;
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataModule");
        throw null;
    }
}
