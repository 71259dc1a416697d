// Stand-in for Play services sign-in (Identity API, not served by the registry): one local test account is on the device and is always the one picked.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignInClient {
    /** The Google account id and address of the local test account. */
    public static final String TEST_ACCOUNT_ID = "100000000000000000001";
    public static final String TEST_ACCOUNT_EMAIL = "tester@example.com";

    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.identity.SIGN_IN";
    static final String EXTRA_ID_TOKEN = "id_token";

    private final Context context;

    SignInClient(Context context) {
        this.context = context;
    }

    /**
     * The account picker's intent, with the test account already picked: its result data carries
     * the ID token (an unsigned JWT with the account's sub and email, for the given audience).
     */
    public Task<PendingIntent> getSignInIntent(GetSignInIntentRequest request) {
        Intent result = new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName())
                .putExtra(EXTRA_ID_TOKEN, idToken(request.getServerClientId()));
        return Tasks.forResult(PendingIntent.getActivity(context, 0, result,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /** Reads the credential from the picker's result; without one the sign-in was canceled. */
    public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
        String token = data != null ? data.getStringExtra(EXTRA_ID_TOKEN) : null;
        if (token == null) {
            throw new ApiException(Status.RESULT_CANCELED);
        }
        return new SignInCredential(token);
    }

    private static String idToken(String audience) {
        try {
            JSONObject header = new JSONObject().put("alg", "none").put("typ", "JWT");
            JSONObject claims = new JSONObject().put("aud", audience).put("sub", TEST_ACCOUNT_ID)
                    .put("email", TEST_ACCOUNT_EMAIL).put("iat", System.currentTimeMillis() / 1000);
            return part(header) + "." + part(claims) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String part(JSONObject json) {
        return Base64.encodeToString(json.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
