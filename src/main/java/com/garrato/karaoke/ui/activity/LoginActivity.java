/*
 * Shows a login screen as a bottom sheet over a translucent activity, with SMS, btnLoginGoogle and
 * btnLoginZalo buttons and a policy text that holds a tappable link. onCreate builds a presenter
 * from the app component's stores, registers it as a lifecycle observer, attaches this activity as
 * its view and then builds the sheet. The presenter calls back through the ControlView methods to
 * report success, errors and delays. The int extra "flag", kept in mFlag, decides whether success
 * or error closes the sheet, finishes the activity at once, or only switches the sheet to its
 * error text. mHandler holds the delayed cancel-button and loading tasks, which showPause and
 * onDestroy drop.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import callbacks.LoadingViewTask;
import app.attribution.AppConfigHolder;
import app.api2.SessionSettings;
import app.binding.BottomSheetBinding;
import databinding.LoginBinding;
import databinding.LoginSheetBinding;
import app.util.Dimens;
import app.di.component.AppComponent;
import app.ui.view.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.presenter.ActivityResultView2;
import androidx.core.content.res.ResourcesCompat;
import app.social.ZaloLoginPresenter;
import presenter.callbacks.DelayedViewTask;
import presenter.callbacks.ViewTask;
import app.callback2.ControlView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.LoginPresenterImpl;
import com.garrato.karaoke.ui.dialog.bottom.BottomSheetDialogLayout;
import com.garrato.karaoke.ui.service.LongPollingService;

public final class LoginActivity extends BaseActivity implements ControlView {
    public static final int DEFAULT_FLAG;

    public ActivityResultView2 presenter;
    /**
     * Read from the "flag" extra in onCreate and 0 when the extra is absent. With 0, success
     * closes the sheet; with any other value, success finishes the activity at once; with 3, an
     * error also finishes it. showPause sets any value other than 0 or 3 back to 0 on the first
     * error, so later successes take the sheet path.
     */
    public int mFlag;
    /**
     * Assigned at the start of setupLoginSheet and null before that, so every use checks it first.
     */
    public BottomSheetBinding mBottomSheetBinding;
    /**
     * Stays null if the base sheet has no content frame; every button, policy and visibility step
     * that reads it is then skipped.
     */
    public LoginSheetBinding mLoginSheetBinding;
    /**
     * Created with the activity and bound to the looper of that thread; it holds only the two
     * tasks posted by onLoginDelayed.
     */
    public Handler mHandler = new Handler();

    static {
        DEFAULT_FLAG = 0;
        new Launcher();
    }

    @Override
    public final void showPlay() {
        int flag = LongPollingService.DEFAULT_FLAG;
        // Schedules the LongPollingService job with this activity as context before the screen
        // goes away.
        LongPollingService.JobScheduling.scheduleJob(this);
        // The presenter is told the flow is done, then the result is set to RESULT_OK (-1) for
        // whoever started this activity.
        this.getPresenter().finishActivity();
        this.setResult(-1);
        // With flag 0 the activity is not finished here; only the sheet is closed. Any other flag
        // finishes at once with no transition.
        if (this.mFlag == 0) {
            BottomSheetBinding bottomSheetBinding = this.mBottomSheetBinding;
            if (bottomSheetBinding != null) {
                BottomSheetDialogLayout dialogLayout = bottomSheetBinding.dialogLayout;
                if (dialogLayout != null) {
                    dialogLayout.close();
                }
            }
        } else {
            this.finish();
            this.overridePendingTransition(0, 0);
        }
    }

    @Override
    public final void showPause() {
        int flag = this.mFlag;
        // Flag 3 treats any error as final and leaves the screen; every other flag keeps the sheet
        // open and switches it to its error state.
        if (flag != 3) {
            if (flag != 0) {
                this.mFlag = 0;
                // Drops both postDelayed tasks queued by onLoginDelayed, so neither can run after the
                // error is shown.
                this.mHandler.removeCallbacksAndMessages(null);
                BottomSheetBinding bottomSheetBinding = this.mBottomSheetBinding;
                if (bottomSheetBinding != null) {
                    BottomSheetDialogLayout dialogLayout = bottomSheetBinding.dialogLayout;
                    if (dialogLayout != null) {
                        int layoutFlag = BottomSheetDialogLayout.DEFAULT_FLAG;
                        // Resets the sheet offset to 0, the same call setupLoginSheet makes when
                        // it animates.
                        dialogLayout.setOffset(0.0F);
                    }
                }
                // Hides the loading overlay and cancel button that the tasks from onLoginDelayed
                // work on, since those tasks were just removed.
                FrameLayout lytLoading = ((LoginBinding) this.getBinding()).lytLoading;
                ViewUtils.hide(lytLoading);
                ImageView btnCancel = ((LoginBinding) this.getBinding()).btnCancel;
                ViewUtils.hide(btnCancel);
            }
            // Runs for flag 0 as well, so each error swaps the message text for the error text
            // even when nothing else is reset.
            LoginSheetBinding loginSheetBinding = this.mLoginSheetBinding;
            if (loginSheetBinding != null) {
                TextView txtMessage = loginSheetBinding.txtMessage;
                if (txtMessage != null) {
                    ViewUtils.hide(txtMessage);
                }
            }
            LoginSheetBinding loginSheetBinding2 = this.mLoginSheetBinding;
            if (loginSheetBinding2 != null) {
                TextView txtError = loginSheetBinding2.txtError;
                if (txtError != null) {
                    ViewUtils.show(txtError);
                }
            }
        } else {
            this.finish();
            this.overridePendingTransition(0, 0);
        }
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; onCreate passes the binding root to setContentView.
        View view = this.getLayoutInflater().inflate(R.layout.activity_login, null, false);
        // id always holds the view being looked up, so when a lookup returns null the exception
        // names that view; a missing lytLoading, for example, gives a message ending in its
        // resource name.
        int id = R.id.btnCancel;
        ImageView btnCancel = (ImageView) ViewBindings.findChildViewById(view, R.id.btnCancel);
        if (btnCancel != null) {
            id = R.id.lytLoading;
            FrameLayout lytLoading = (FrameLayout) ViewBindings.findChildViewById(view, R.id.lytLoading);
            if (lytLoading != null) {
                FrameLayout root = (FrameLayout) view;
                id = R.id.vieBackground;
                View vieBackground = ViewBindings.findChildViewById(view, R.id.vieBackground);
                if (vieBackground != null) {
                    id = R.id.vieLoading;
                    // vieLoading is only checked for presence and is not passed to LoginBinding.
                    if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.vieLoading) != null) {
                        // The root frame is passed twice, once as the root and once in a second
                        // slot of the binding.
                        return new LoginBinding(root, btnCancel, lytLoading, root, vieBackground);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * animate is true only when onCreate runs with saved state; the sheet offset is then set to 0
     * at the end.
     */
    public final void setupLoginSheet(boolean animate) {
        FrameLayout lytLogin = ((LoginBinding) this.getBinding()).lytLogin;
        // The base sheet goes into lytLogin first; its contentFrame then receives the login
        // layout.
        View sheetView = ViewUtils.inflate(lytLogin, R.layout.bottom_sheet_base);
        ((LoginBinding) this.getBinding()).lytLogin.addView(sheetView);
        FrameLayout contentFrame = (this.mBottomSheetBinding = BottomSheetBinding.bind(sheetView)).contentFrame;
        // The labelled block exits once all six login views are found; falling through to the end
        // means one was missing, and the exception names it.
        bindSheet: {
            if (contentFrame != null) {
                View loginView = ViewUtils.inflate(contentFrame, R.layout.bottom_sheet_login);
                BottomSheetBinding bottomSheetBinding = this.mBottomSheetBinding;
                if (bottomSheetBinding != null) {
                    FrameLayout frame = bottomSheetBinding.contentFrame;
                    if (frame != null) {
                        frame.addView(loginView);
                    }
                }
                int id = R.id.btnLoginGoogle;
                FrameLayout btnLoginGoogle = (FrameLayout) ViewBindings.findChildViewById(loginView, R.id.btnLoginGoogle);
                if (btnLoginGoogle != null) {
                    id = R.id.btnLoginSMS;
                    TextView btnLoginSMS = (TextView) ViewBindings.findChildViewById(loginView, R.id.btnLoginSMS);
                    if (btnLoginSMS != null) {
                        id = R.id.btnLoginZalo;
                        TextView btnLoginZalo = (TextView) ViewBindings.findChildViewById(loginView, R.id.btnLoginZalo);
                        if (btnLoginZalo != null) {
                            id = R.id.txtError;
                            TextView txtError = (TextView) ViewBindings.findChildViewById(loginView, R.id.txtError);
                            if (txtError != null) {
                                id = R.id.txtMessage;
                                TextView txtMessage = (TextView) ViewBindings.findChildViewById(loginView, R.id.txtMessage);
                                if (txtMessage != null) {
                                    id = R.id.txtPolicy;
                                    TextView txtPolicy = (TextView) ViewBindings.findChildViewById(loginView, R.id.txtPolicy);
                                    if (txtPolicy != null) {
                                        LinearLayout root = (LinearLayout) loginView;
                                        this.mLoginSheetBinding = new LoginSheetBinding(root, btnLoginGoogle,
                                                btnLoginSMS, btnLoginZalo, txtError, txtMessage, txtPolicy);
                                        break bindSheet;
                                    }
                                }
                            }
                        }
                    }
                }
                String message = "Missing required view with ID: "
                        .concat(loginView.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
        }

        LoginSheetBinding zaloSheet = this.mLoginSheetBinding;
        if (zaloSheet != null) {
            TextView btnLoginZalo = zaloSheet.btnLoginZalo;
            if (btnLoginZalo != null) {
                final class OnZaloClick extends Lambda<Unit> implements Function1<View, Unit> {
                    OnZaloClick() {
                        super(1);
                    }

                    @Override
                    public Unit invoke(View it) {
                        LoginActivity.this.getPresenter().hideProgress();
                        return Unit.INSTANCE;
                    }
                }
                ViewUtils.setOnClick(btnLoginZalo, new OnZaloClick());
            }
        }

        LoginSheetBinding smsSheet = this.mLoginSheetBinding;
        if (smsSheet != null) {
            TextView btnLoginSMS = smsSheet.btnLoginSMS;
            if (btnLoginSMS != null) {
                final class OnSmsClick extends Lambda<Unit> implements Function1<View, Unit> {
                    OnSmsClick() {
                        super(1);
                    }

                    @Override
                    public Unit invoke(View it) {
                        LoginActivity activity = LoginActivity.this;
                        int smsFlag = SMSRegistrationActivity.DEFAULT_FLAG;
                        // Request code 159 is matched in onActivityResult, where a RESULT_OK reply
                        // counts as a finished login.
                        activity.startActivityForResult(new Intent(activity, SMSRegistrationActivity.class), 159);
                        return Unit.INSTANCE;
                    }
                }
                ViewUtils.setOnClick(btnLoginSMS, new OnSmsClick());
            }
        }

        LoginSheetBinding googleSheet = this.mLoginSheetBinding;
        if (googleSheet != null) {
            FrameLayout btnLoginGoogle = googleSheet.btnLoginGoogle;
            if (btnLoginGoogle != null) {
                final class OnGoogleClick extends Lambda<Unit> implements Function1<View, Unit> {
                    OnGoogleClick() {
                        super(1);
                    }

                    @Override
                    public Unit invoke(View it) {
                        LoginActivity.this.getPresenter().showProgress();
                        return Unit.INSTANCE;
                    }
                }
                ViewUtils.setOnClick(btnLoginGoogle, new OnGoogleClick());
            }
        }

        // Google login is hidden when disabled by the caller, by the CMS, or on restricted devices
        FrameLayout googleButton;
        // The extra defaults to true, so a caller that never sets it still gets the button unless
        // the CMS setting or the device check hides it.
        if (this.getIntent().getBooleanExtra("enableLoginGoogle", true)) {
            if (!AppConfigHolder.appConfig.getCms().getMaster().getAllowOneTapLogin()) {
                LoginSheetBinding sheet = this.mLoginSheetBinding;
                if (sheet != null) {
                    googleButton = sheet.btnLoginGoogle;
                    if (googleButton != null) {
                        ViewUtils.hide(googleButton);
                    }
                }
            } else if (Dimens.isRestricted(this)) {
                LoginSheetBinding sheet = this.mLoginSheetBinding;
                if (sheet != null) {
                    googleButton = sheet.btnLoginGoogle;
                    if (googleButton != null) {
                        ViewUtils.hide(googleButton);
                    }
                }
            }
        } else {
            LoginSheetBinding sheet = this.mLoginSheetBinding;
            if (sheet != null) {
                googleButton = sheet.btnLoginGoogle;
                if (googleButton != null) {
                    ViewUtils.hide(googleButton);
                }
            }
        }

        // Cancel finishes the activity directly, with no transition, instead of closing the sheet
        // first.
        ImageView btnCancel = ((LoginBinding) this.getBinding()).btnCancel;
        final class OnCancelClick extends Lambda<Unit> implements Function1<View, Unit> {
            OnCancelClick() {
                super(1);
            }

            @Override
            public Unit invoke(View it) {
                LoginActivity activity = LoginActivity.this;
                activity.finish();
                activity.overridePendingTransition(0, 0);
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnClick(btnCancel, new OnCancelClick());

        // The SMS button stays visible only when the device reports a supported SIM operator.
        if (!Dimens.INSTANCE.hasSupportedSimOperator(this)) {
            LoginSheetBinding sheet = this.mLoginSheetBinding;
            if (sheet != null) {
                TextView btnLoginSMS = sheet.btnLoginSMS;
                if (btnLoginSMS != null) {
                    ViewUtils.hide(btnLoginSMS);
                }
            }
        }

        // The brief string is the part of the full policy string that becomes the link; the full
        // string is set first so the search below runs over it.
        String policyBrief = this.getString(R.string.sms_policy_brief);
        LoginSheetBinding fullPolicySheet = this.mLoginSheetBinding;
        TextView movementTarget = null;
        TextView fullPolicyView;
        if (fullPolicySheet != null) {
            fullPolicyView = fullPolicySheet.txtPolicy;
        } else {
            fullPolicyView = null;
        }
        if (fullPolicyView != null) {
            fullPolicyView.setText(this.getString(R.string.sms_policy_full));
        }

        // Position of the brief policy text inside the full text, to be made clickable
        LoginSheetBinding indexSheet = this.mLoginSheetBinding;
        int start = 0;
        if (indexSheet != null) {
            TextView txtPolicy = indexSheet.txtPolicy;
            if (txtPolicy != null) {
                CharSequence text = txtPolicy.getText();
                if (text != null) {
                    // Case-sensitive search from index 0; if the brief text starts at index 20 and
                    // is 12 characters long, the span below covers 20 up to 32.
                    start = StringsKt.indexOf(text, policyBrief, 0, false);
                }
            }
        }

        LoginSheetBinding spanSheet = this.mLoginSheetBinding;
        TextView policyView;
        if (spanSheet != null) {
            policyView = spanSheet.txtPolicy;
        } else {
            policyView = null;
        }
        if (policyView != null) {
            LoginSheetBinding textSheet = this.mLoginSheetBinding;
            TextView textView;
            CharSequence policyText;
            if (textSheet != null && (textView = textSheet.txtPolicy) != null) {
                policyText = textView.getText();
            } else {
                policyText = null;
            }
            // Copies the current text into a spannable so a span can be attached; setText below
            // replaces the plain text with this copy.
            SpannableString spannable = new SpannableString(policyText);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Context context = LoginActivity.this;
                    String url = AppConfigHolder.AppLinks.appTncLink;
                    // Nothing opens when the terms link in AppConfigHolder.AppLinks is null or
                    // blank.
                    if (context != null && url != null && !StringsKt.isBlank(url)) {
                        Uri uri = Uri.parse(url);
                        Intent intent;
                        // Links whose host equals this literal open inside WebViewActivity; any
                        // other host goes to an ACTION_VIEW intent that the system resolves.
                        if ("app.example".equals(uri.getHost())) {
                            int webFlag = WebViewActivity.DEFAULT_FLAG;
                            intent = WebViewActivity.IntentFactory.createIntent(context, url, false);
                        } else {
                            intent = new Intent("android.intent.action.VIEW", uri);
                        }
                        context.startActivity(intent);
                    }
                }

                @Override
                public final void updateDrawState(TextPaint paint) {
                    LoginSheetBinding drawSheet = LoginActivity.this.mLoginSheetBinding;
                    Typeface typeface = null;
                    View drawView;
                    Context drawContext;
                    if (drawSheet != null && (drawView = drawSheet.txtPolicy) != null) {
                        drawContext = drawView.getContext();
                    } else {
                        drawContext = null;
                    }
                    if (drawContext != null) {
                        TypedValue value = new TypedValue();
                        drawContext.getTheme().resolveAttribute(R.attr.fontBold, value, true);
                        typeface = ResourcesCompat.getFont(drawContext, value.resourceId);
                    }
                    paint.setTypeface(typeface);
                }
            }, start, policyBrief.length() + start, 17);
            policyView.setText(spannable);
        }

        LoginSheetBinding movementSheet = this.mLoginSheetBinding;
        if (movementSheet != null) {
            movementTarget = movementSheet.txtPolicy;
        }
        if (movementTarget != null) {
            // LinkMovementMethod is what lets taps on the TextView reach the ClickableSpan.
            movementTarget.setMovementMethod(LinkMovementMethod.getInstance());
        }

        BottomSheetBinding swipeSheet = this.mBottomSheetBinding;
        if (swipeSheet != null) {
            BottomSheetDialogLayout dialogLayout = swipeSheet.dialogLayout;
            if (dialogLayout != null) {
                dialogLayout.setContentZoneSwipeable$app_kakaRelease(true);
            }
        }

        BottomSheetBinding hiddenSheet = this.mBottomSheetBinding;
        if (hiddenSheet != null) {
            BottomSheetDialogLayout dialogLayout = hiddenSheet.dialogLayout;
            if (dialogLayout != null) {
                final class OnSheetHidden extends Lambda<Unit> implements Function0<Unit> {
                    OnSheetHidden() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        LoginActivity activity = LoginActivity.this;
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                        return Unit.INSTANCE;
                    }
                }
                // The activity finishes here, without a transition, whenever the sheet reports it
                // is hidden; onBackPressed only calls close() on the sheet.
                dialogLayout.setHiddenAction$app_kakaRelease(new OnSheetHidden());
            }
        }

        if (animate) {
            BottomSheetBinding offsetSheet = this.mBottomSheetBinding;
            if (offsetSheet != null) {
                BottomSheetDialogLayout dialogLayout = offsetSheet.dialogLayout;
                if (dialogLayout != null) {
                    int layoutFlag = BottomSheetDialogLayout.DEFAULT_FLAG;
                    dialogLayout.setOffset(0.0F);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(((LoginBinding) this.getBinding()).root);
        this.setupFullScreen();
        // Read before the presenter is built so that setResultCode below receives the caller's
        // value.
        this.mFlag = this.getIntent().getIntExtra("flag", 0);
        Context context = ZkApp.context;
        AppComponent component = ZkApp.AppComponentHolder.getAppComponent();
        SessionSettings accountStore;
        // The presenter is built from the component's account and session stores; a null session
        // store fails here through checkNotNullFromComponent.
        this.presenter = new LoginPresenterImpl(new ZaloLoginPresenter(accountStore = component.getAccountStore(),
                dagger.internal.Preconditions.checkNotNullFromComponent(component.getSessionStore())));
        // The presenter is registered and attached before setupLoginSheet wires the buttons whose
        // handlers call it.
        this.getLifecycle().addObserver(this.getPresenter());
        this.getPresenter().attachPresenter(this);
        // On a fresh start the result code goes to the presenter and the sheet is built without
        // the offset reset; when restored from saved state the result code is not sent again and
        // setupLoginSheet(true) resets the offset to 0.
        if (savedInstanceState == null) {
            this.getPresenter().setResultCode(this.mFlag);
            this.setupLoginSheet(false);
        } else {
            this.setupLoginSheet(true);
        }
    }

    @Override
    public final void showNext() {
        ((LoginBinding) this.getBinding()).lytLogin.post(() -> {
            // The sheet is read when the post runs, after onCreate has set it up, and slides up
            // into place.
            BottomSheetBinding sheet = this.mBottomSheetBinding;
            if (sheet != null && sheet.dialogLayout != null) {
                new ViewTask(2, sheet.dialogLayout).run();
            }
        });
    }

    /** This screen has no earlier step to go back to. */
    @Override
    public final void showPrevious() {
    }

    @Override
    public final void showLoginSuccess() {
        // Both success callbacks share showPlay's flag-dependent exit.
        this.showPlay();
    }

    @Override
    public final void onLoginSuccess() {
        this.showPlay();
    }

    @Override
    public final void hideLoading() {
        // The end of loading is handled like an error: showPause brings up txtError.
        this.showPause();
    }

    public final ActivityResultView2 getPresenter() {
        ActivityResultView2 presenter = this.presenter;
        if (presenter == null) {
            // Throws UninitializedPropertyAccessException if read before onCreate assigns
            // presenter; the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter sees every result first; only the SMS request returning RESULT_OK
        // completes the login here.
        this.getPresenter().onActivityResult(requestCode, resultCode, data);
        if (requestCode == 159 && resultCode == -1) {
            this.showPlay();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back never calls super, so the activity is not finished here; the sheet is closed
        // instead.
        BottomSheetBinding bottomSheetBinding = this.mBottomSheetBinding;
        if (bottomSheetBinding != null) {
            BottomSheetDialogLayout dialogLayout = bottomSheetBinding.dialogLayout;
            if (dialogLayout != null) {
                dialogLayout.close();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Pending delayed tasks are cleared before the activity and the views they hold are torn
        // down.
        this.mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public final void onLoginDelayed() {
        Handler handler = this.mHandler;
        ImageView btnCancel = ((LoginBinding) this.getBinding()).btnCancel;
        // The cancel-button task is due after 5000 ms and the loading task after 500 ms; both go
        // on mHandler so showPause and onDestroy can drop them.
        handler.postDelayed(new DelayedViewTask(1, btnCancel), 5000L);
        Handler loadingHandler = this.mHandler;
        FrameLayout lytLoading = ((LoginBinding) this.getBinding()).lytLoading;
        loadingHandler.postDelayed(new LoadingViewTask(lytLoading, 0), 500L);
    }

    @Override
    public final void setTheme(int resourceId) {
        Context context = ZkApp.context;
        ZkApp.AppComponentHolder.getAppComponent().getAccountStore().getAppConfig().getCms().getMaster().getTheme();
        // The requested resourceId is ignored and TranslucentTheme is applied in its place.
        super.setTheme(R.style.TranslucentTheme);
    }

    public static final class Launcher {
        /**
         * Builds the launch intent with the given flag and enableLoginGoogle set to true.
         */
        public static Intent makeIntent(Context context, int flag) {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("flag", flag);
            intent.putExtra("enableLoginGoogle", true);
            return intent;
        }
    }
}
