// Stand-in for the Zalo SDK (not served by the registry): receives whether an account is signed in to Zalo on this device.
package com.ralravel.zalo.zalosdk.oauth;

public interface ZaloLoginStatusListener {
    /** status is ZaloSDK.STATUS_LOGGED_IN when an account is signed in, 0 when none is. */
    void onZaloLoginStatus(int status);
}
