// Stand-in for the Zalo SDK (not served by the registry): whether sign-in goes through the Zalo app or the web.
package com.ralravel.zalo.zalosdk.oauth;

public enum LoginVia {
    APP, WEB
}
