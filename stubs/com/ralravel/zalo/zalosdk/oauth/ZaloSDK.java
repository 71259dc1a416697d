// Stand-in for the Zalo SDK's sign-in (not served by the registry): one local test account, signed in to Zalo on this device, approves the app at once.
package com.ralravel.zalo.zalosdk.oauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.ralravel.zalo.devicetrackingsdk.DeviceTracking;

import java.util.UUID;

public enum ZaloSDK {
    Instance;

    /** The Zalo id of the local test account. */
    public static final String TEST_ACCOUNT_ID = "1000000000000000001";
    /** Login status: an account is signed in to Zalo on this device. */
    public static final int STATUS_LOGGED_IN = 1;

    /**
     * Issues a one-time authorization code for the test account, as Zalo does once the user
     * approves the app: "<account id>.<nonce>". The backend stand-in reads the account from it.
     */
    public void authenticateZaloWithAuthenType(Activity activity, LoginVia via, String codeChallenge,
            OAuthCompleteListener listener) {
        String code = TEST_ACCOUNT_ID + "." + UUID.randomUUID().toString().replace("-", "");
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOAuthComplete(new OauthResponse(code)));
    }

    public void getZaloLoginStatus(ZaloLoginStatusListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onZaloLoginStatus(STATUS_LOGGED_IN));
    }

    /** The stand-in starts no Zalo screen, so no result is ever its own. */
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    public String getDeviceId() {
        return DeviceTracking.getInstance().getDeviceId();
    }
}
