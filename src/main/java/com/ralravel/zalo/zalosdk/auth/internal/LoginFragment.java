/*
 * A fragment that relays login outcomes to its host. On attach it takes the hosting Context as the
 * LoginCallback, and the four public event methods forward to it. Once the fragment is detached,
 * or if the host does not implement the interface, the listener is null and events are dropped.
 */
package com.ralravel.zalo.zalosdk.auth.internal;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralravel.zalo.zalosdk.core.log.Log;
import com.ralravel.zalo.zalosdk.oauth.model.LoginResponse;

public class LoginFragment extends Fragment {
    public LoginCallback listener;

    public interface LoginCallback {
        void onCancel();

        void onError(String str);

        void onSuccess(LoginResponse loginResponse);

        void onTokenRefreshed(LoginResponse loginResponse);
    }

    @Override // androidx.fragment.app.Fragment
    public f1.a_2 getDefaultViewModelCreationExtras() {
        return f1.a_2.a_3.b;
    }

    public void onCancel() {
        // The field is copied to a local, so the null check and the call use the same reference
        // even if onDetach clears the field in between.
        LoginCallback login = this.listener;
        if (login != null) {
            login.onCancel();
        }
    }

    public void onSuccess(LoginResponse loginResult) {
        LoginCallback login = this.listener;
        if (login != null) {
            login.onSuccess(loginResult);
        }
    }

    public void onError(String msg) {
        LoginCallback login = this.listener;
        if (login != null) {
            login.onError(msg);
        }
    }

    public void onTokenRefreshed(LoginResponse loginResult) {
        LoginCallback login = this.listener;
        if (login != null) {
            login.onTokenRefreshed(loginResult);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement LoginCallback is only logged, not rejected. The
            // listener then stays null for a fresh or detached fragment.
            this.listener = (LoginCallback) context;
        } catch (ClassCastException e) {
            Log.e(context.getClass().getSimpleName() + " must implement " + LoginCallback.class.getSimpleName());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        super.onDetach();
        // Cleared so that events arriving after detach reach no stale host.
        this.listener = null;
    }
}
