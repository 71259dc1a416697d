// Stand-in for the Zalo SDK (not served by the registry): receives the outcome of a sign-in.
package com.ralravel.zalo.zalosdk.oauth;

import android.content.Context;

import com.ralravel.zalo.zalosdk.oauth.model.ErrorResponse;

public class OAuthCompleteListener {
    public void onGetOAuthComplete(OauthResponse response) {
    }

    public void onAuthenError(ErrorResponse error) {
    }

    public void onZaloOutOfDate(Context context) {
    }
}
