// Stand-in for the Zalo SDK (not served by the registry): a successful sign-in's authorization code.
package com.ralravel.zalo.zalosdk.oauth;

public class OauthResponse {
    private final String oauthCode;

    public OauthResponse(String oauthCode) {
        this.oauthCode = oauthCode;
    }

    public String getOauthCode() {
        return oauthCode;
    }
}
