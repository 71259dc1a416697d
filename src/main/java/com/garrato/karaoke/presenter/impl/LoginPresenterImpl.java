/*
 * Drives two sign-in paths for a ControlView. For Google sign-in, showProgress builds an identity
 * client and request on first use, SignInIntentCallback launches the returned intent under request
 * code 336, and onActivityResult reads the ID token and hands it to the repository's leaveDuet.
 * For Zalo sign-in, setResultCode uses a result code and repository config to decide whether to
 * start. hideProgress then fetches a challenge code and calls the Zalo SDK with zaloAuthListener,
 * and onActivityResult forwards other request codes to the SDK after running loginAction.
 * finishActivity subscribes the messaging token once the login view holds a token.
 */
package com.garrato.karaoke.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.ralravel.zalo.zalosdk.oauth.LoginVia;
import com.ralravel.zalo.zalosdk.oauth.ZaloSDK;

import app.presenter.ActivityResultView2;
import app.callback2.ControlView;
import app.view.NotificationSettingsView;
import app.view.DuetView;
import app.view.LoginView;
import app.social.ZaloLoginPresenter;
import app.util.Dimens;
import app.stats.EventTracker;
import presenter.callbacks.LoginCompleteListener;
import presenter.callbacks.LoginDelayedAction;
import presenter.callbacks.NoOpAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Presenter implementation for displaying Login view */
public final class LoginPresenterImpl extends BasePresenterImpl<ControlView>
    implements ActivityResultView2 {

  public final DuetView loginRepository;
  public GetSignInIntentRequest signInIntentRequest;
  public SignInClient googleSignInClient;

  /**
   * Runs for every activity result whose request code is not 336. It starts as NoOpAction.instance
   * and is replaced by a LoginDelayedAction whenever setResultCode starts Zalo sign-in.
   */
  public Function0<Unit> loginAction;
  public boolean alzPending;
  public Handler handler;

  /**
   * Created once per presenter and passed to every Zalo authentication call, so the same listener
   * receives each Zalo outcome.
   */
  public final LoginCompleteListener zaloAuthListener;

  public LoginPresenterImpl(ZaloLoginPresenter loginRepository) {
    super();
    this.loginRepository = loginRepository;
    this.loginAction = NoOpAction.instance;
    this.handler = new Handler();
    this.zaloAuthListener = new LoginCompleteListener(this);
  }

  @Override
  public void showProgress() {
    // Google sign-in needs an Activity to launch its intent. With no context, or a context that is
    // not an Activity, the method returns without any view update.
    Context context = this.context;
    Activity activity = null;
    if (context instanceof Activity) {
      activity = (Activity) context;
    }
    if (activity == null) {
      return;
    }

    // The request and the client are built on the first call and reused by later calls.
    if (signInIntentRequest == null) {
      String clientId = activity.getString(R.string.identityClientId);
      // Preconditions.checkNotEmpty throws IllegalArgumentException when the configured client id
      // is empty, so a bad resource fails here before any sign-in call.
      Preconditions.checkNotEmpty(clientId);
      signInIntentRequest = GetSignInIntentRequest.builder().setServerClientId(clientId).build();
    }

    if (googleSignInClient == null) {
      googleSignInClient = Identity.getSignInClient(activity);
    }

    // Kotlin-style guards: if either value is still null, an UninitializedPropertyAccessException
    // naming that property is thrown.
    SignInClient signInClient = googleSignInClient;
    if (signInClient == null) {
      Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
      throw null;
    }
    GetSignInIntentRequest intentRequest = signInIntentRequest;
    if (intentRequest == null) {
      Intrinsics.throwUninitializedPropertyAccessException("getSignInIntentRequest");
      throw null;
    }
    // The task yields a PendingIntent on success, which SignInIntentCallback launches under
    // request code 336. On failure the stack trace is printed and the view switches to showPause.
    Task task = signInClient.getSignInIntent(intentRequest);
    SignInIntentCallback callback = new SignInIntentCallback(activity, this);
    task.addOnSuccessListener(callback::invoke)
        .addOnFailureListener(
            e -> {
              e.printStackTrace();
              getView().showPause();
            });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 336 is the request code SignInIntentCallback uses, so only the Google sign-in result takes
    // this branch.
    if (requestCode == 336) {
      try {
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        // Requires a non-null context. getSignInCredentialFromIntent throws ApiException when the
        // intent holds no usable credential, and the catch below handles it.
        String idToken = Identity.getSignInClient(context).getSignInCredentialFromIntent(data).getGoogleIdToken();
        // A missing token and a thrown ApiException both end in showPause, so the view leaves its
        // pending state either way.
        if (idToken != null) {
          // leaveDuet takes the error callback before the success callback. An error shows the
          // pause state, and success shows the login-success view.
          loginRepository.leaveDuet(
              idToken,
              error -> {
                getView().showPause();
                return Unit.INSTANCE;
              },
              user -> {
                getView().showLoginSuccess();
                return Unit.INSTANCE;
              });
        } else {
          getView().showPause();
        }
      } catch (ApiException e) {
        e.printStackTrace();
        getView().showPause();
      }
    } else {
      // loginAction runs before the Zalo SDK sees the result, and the cast requires context to be
      // an Activity here.
      loginAction.invoke();
      ZaloSDK.Instance.onActivityResult(((Activity) context), requestCode, resultCode, data);
    }
  }

  @Override
  public void setResultCode(int resultCode) {
    // Without a context the Zalo checks cannot run, so every code falls back to showNext.
    if (context == null) {
      getView().showNext();
      return;
    }

    // Codes 1 and 2 start Zalo sign-in only when Zalo login is allowed, the app is installed and
    // the matching config flag is set. For example, code 2 with Zalo not installed goes straight
    // to showNext. Code 3 always starts it after clearing repository state, and any other code
    // does nothing.
    switch (resultCode) {
      case 0:
        getView().showNext();
        break;

      case 1:
        if (Dimens.isZaloLoginAllowed(context) && Dimens.isZaloInstalled(context)) {
          loginRepository.onDuetLoaded(
              config -> {
                // Starting Zalo sign-in means flagging it pending and arming loginAction, so the
                // next non-Google activity result runs LoginDelayedAction. hideProgress then
                // fetches a challenge code.
                if (config.getForceALZFromAction()) {
                  alzPending = true;
                  loginAction = new LoginDelayedAction(LoginPresenterImpl.this);
                  hideProgress();
                } else {
                  getView().showNext();
                }
                return Unit.INSTANCE;
              });
        } else {
          getView().showNext();
        }
        break;
      case 2:
        if (Dimens.isZaloLoginAllowed(context) && Dimens.isZaloInstalled(context)) {
          loginRepository.onDuetLoaded(
              config -> {
                // Same flow as code 1, but gated by the login-button flag instead of the action
                // flag.
                if (config.getForceALZFromLoginBtn()) {
                  alzPending = true;
                  loginAction = new LoginDelayedAction(LoginPresenterImpl.this);
                  hideProgress();
                } else {
                  getView().showNext();
                }
                return Unit.INSTANCE;
              });
        } else {
          getView().showNext();
        }
        break;
      // Unlike codes 1 and 2, there is no allowed or installed check here. hideProgress falls back
      // to web login when Zalo is absent.
      case 3:
        loginRepository.clearDuets();
        alzPending = true;
        loginAction = new LoginDelayedAction(this);
        hideProgress();
        break;
      default:
    }
  }

  @Override
  public void finishActivity() {
    // Uses the app-wide context and the login view from the app component. The messaging token is
    // requested only when that login view already holds a token, and TokenCallback passes it on to
    // subscribeToken.
    Context context = ZkApp.appContext;
    LoginView loginView = ZkApp.AppComponentHolder.get().getLoginView();
    if (loginView.hasToken()) {
      Task<String> task = FirebaseMessaging.getInstance().getToken();
      TokenCallback tokenCallback = new TokenCallback(loginView);
      task.addOnSuccessListener(tokenCallback::invoke);
    }
  }

  @Override
  public void hideProgress() {
    // loadDuets supplies a challenge code on success and an error on failure; a failure shows the
    // pause state.
    loginRepository.loadDuets(
        challengeCode -> {
          Activity activity = null;
          // The challenge-code callback acts only when context is an Activity. Otherwise no
          // authentication starts and the view is not updated.
          if (context instanceof Activity) {
            activity = (Activity) context;
          }
          if (activity != null) {
            ZaloSDK zaloSDK;
            zaloSDK = ZaloSDK.Instance;
            LoginVia via;
            // With Zalo installed, app login is used. Otherwise the missing install is logged as
            // no_zalo_install and web login is used.
            if (Dimens.isZaloInstalled(activity)) {
              via = LoginVia.APP;
            } else {
              NotificationSettingsView analytics = EventTracker.analytics;
              EventTracker.logEvent("no_zalo_install");
              via = LoginVia.WEB;
            }
            // The challenge code is cast to String, and the Zalo outcome is delivered to
            // zaloAuthListener.
            zaloSDK.authenticateZaloWithAuthenType(activity, via, (String) challengeCode, zaloAuthListener);
          }
          return Unit.INSTANCE;
        },
        it -> {
          getView().showPause();
          return Unit.INSTANCE;
        });
  }

  @Override
  public void start() {
    super.start();
  }

  @Override
  public void stop() {
    // Repository cleanup runs before the base stop.
    loginRepository.onCleared();
    super.stop();
  }
}
