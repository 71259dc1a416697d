/*
 * Runs the screen where a user enters an SMS one-time code for a given phone number and returns
 * the outcome to the calling screen. onCreate builds the presenter, registers it as a lifecycle
 * observer and attaches this activity to it, reads the required phone number and PopupSms extras,
 * wires the code input to six digit views, and opens a popup that offers to compose an SMS.
 * onLoggedIn and the show...Error methods handle the outcome. A session without user info ends the
 * screen with its token as result data, while a session with user info shows an account-existed
 * dialog whose dismissal ends the screen without data.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import app.ui.callbacks.SmsOtpInputWatcher;

import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.SMSConfirmationPresenterImpl;
import com.garrato.karaoke.ui.widget.textview.BlinkTextView;

import app.di.component.AppComponent;
import app.di.component.HistoryUseCaseFactory;

import databinding.ActivitySmsConfirmationBinding;

import app.debug.AccountExistedDialog;
import app.debug.OptionDialogFragment;
import app.debug.PopupDialog;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.model2.PopupSms;
import app.model2.Session;
import app.model2.UserBase;

import http2.ModuleHolder;

import presenter.BasePresenter;
import presenter.SMSConfirmationPresenter;

import app.media.TypefaceSpan2;

import app.util.ToastUtil;


import app.callback2.NavigationCallback;

import app.ui.view.ViewUtils;

/**
 * Acts as the presenter's view and as the NavigationCallback that receives attached dialogs;
 * phoneNumber and phoneValidation must be read in onCreate before any popup or getter uses them.
 */
public final class SMSConfirmationActivity extends BaseActivity implements NavigationCallback {
    /**
     * Assigned once in onCreate; each later read goes through a null check that throws if onCreate
     * has not run.
     */
    public SMSConfirmationPresenter presenter;
    /**
     * Number exactly as passed in the phone_number extra; the +84 prefix is added only for display
     * and is not stored here.
     */
    public String phoneNumber;
    /**
     * Popup content plus the SMS number and text, taken from the required phone_validation extra;
     * read it through getPhoneValidation.
     */
    public PopupSms phoneValidation;
    /**
     * The six digit views txtOPT1 to txtOPT6 in display order, built once in onCreate.
     */
    public ArrayList<TextView> otpViews;

    @Override
    public final void onLoggedIn(Session confirmation) {
        Intrinsics.checkNotNullParameter(confirmation, "confirmation");
        UserBase userInfo = confirmation.getUserInfo();
        Bundle bundle = null;
        Object result = null;
        if (userInfo != null) {
            int accountDialogId = AccountExistedDialog.DEFAULT_ID;
            String userId = userInfo.getUserId();
            String avatar = userInfo.getAvatar();
            String displayName = userInfo.getDisplayName();
            boolean defaultAvatar = userInfo.isDefaultAvatar();
            AccountExistedDialog accountDialog = new AccountExistedDialog();
            // The popup's arguments carry the title and button texts; the user's data is added to them
            Bundle arguments = PopupDialog.Factory.newInstance(com.garrato.karaoke.R.string.sms_account_existed,
                    com.garrato.karaoke.R.string.sms_understood, null, false, true).getArguments();
            // If the popup has no argument bundle, bundle stays null and the dialog gets no
            // arguments, so the user id, avatar, name and default-avatar flag are dropped.
            if (arguments != null) {
                arguments.putString("user_id", userId);
                arguments.putString("avatar", avatar);
                arguments.putString("username", displayName);
                arguments.putBoolean("is_default_avatar", defaultAvatar);
                bundle = arguments;
                result = bundle;
            }
            accountDialog.setArguments(bundle);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            // The tag account_existed is the one onDialogAttached matches to install the
            // finish-on-dismiss action.
            accountDialog.showDialog(supportFragmentManager, "account_existed");
            result = Unit.INSTANCE;
        }
        if (result == null) {
            EditText edtOTP = ((ActivitySmsConfirmationBinding) getBinding()).edtOTP;
            Intrinsics.checkNotNullExpressionValue(edtOTP, "binding.edtOTP");
            ViewUtils.hideKeyboard(edtOTP);
            // The token travels as the result Intent's data Uri; -1 is RESULT_OK, and the keyboard
            // was hidden first so it is gone before the activity ends.
            Intent intent = new Intent();
            intent.setData(Uri.parse(confirmation.getToken()));
            Unit unit = Unit.INSTANCE;
            setResult(-1, intent);
            finish();
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(com.garrato.karaoke.R.layout.activity_sms_confirmation, null, false);
        // Each required child is looked up by id; the first missing one is reported below
        int i = com.garrato.karaoke.R.id.btnBack;
        if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.garrato.karaoke.R.id.btnBack) != null) {
            i = com.garrato.karaoke.R.id.edtOTP;
            EditText text = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, com.garrato.karaoke.R.id.edtOTP);
            if (text != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                i = com.garrato.karaoke.R.id.txtError;
                TextView view1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.garrato.karaoke.R.id.txtError);
                if (view1 != null) {
                    i = com.garrato.karaoke.R.id.txtHelper;
                    if ((BlinkTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.garrato.karaoke.R.id.txtHelper) != null) {
                        i = com.garrato.karaoke.R.id.txtMessage;
                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.garrato.karaoke.R.id.txtMessage) != null) {
                            i = com.garrato.karaoke.R.id.txtOPT1;
                            TextView view2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.garrato.karaoke.R.id.txtOPT1);
                            if (view2 != null) {
                                i = com.garrato.karaoke.R.id.txtOPT2;
                                TextView view3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                        com.garrato.karaoke.R.id.txtOPT2);
                                if (view3 != null) {
                                    i = com.garrato.karaoke.R.id.txtOPT3;
                                    TextView view4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                            com.garrato.karaoke.R.id.txtOPT3);
                                    if (view4 != null) {
                                        i = com.garrato.karaoke.R.id.txtOPT4;
                                        TextView view5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                com.garrato.karaoke.R.id.txtOPT4);
                                        if (view5 != null) {
                                            i = com.garrato.karaoke.R.id.txtOPT5;
                                            TextView view6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                    com.garrato.karaoke.R.id.txtOPT5);
                                            if (view6 != null) {
                                                i = com.garrato.karaoke.R.id.txtOPT6;
                                                TextView view7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                        com.garrato.karaoke.R.id.txtOPT6);
                                                if (view7 != null) {
                                                    i = com.garrato.karaoke.R.id.txtPhone;
                                                    TextView view8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            com.garrato.karaoke.R.id.txtPhone);
                                                    if (view8 != null) {
                                                        i = com.garrato.karaoke.R.id.txtTitle;
                                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                com.garrato.karaoke.R.id.txtTitle) != null) {
                                                            return new ActivitySmsConfirmationBinding(layout, text,
                                                                    view1, view2, view3, view4, view5, view6, view7,
                                                                    view8);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i still holds that view's id, which is turned
        // into its resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds the popup text from phoneValidation, bolds the first occurrence of the SMS text and
     * of the SMS number, and shows a popup that launches the SMS app when it hides. Needs
     * phoneValidation to be set, otherwise getPhoneValidation throws.
     */
    public final void showSmsComposeDialog() {
        String popupContent = getPhoneValidation().getPopupContent();
        SpannableString string = new SpannableString(popupContent);
        // The SMS text and the number are shown in bold inside the popup content
        Pair msgRange = findSpanRange(string, getPhoneValidation().getSmsMsg());
        if (msgRange != null) {
            TypedValue value = new TypedValue();
            // fontBold is a theme attribute; resolving it yields the font resource id that
            // ResourcesCompat loads next.
            getTheme().resolveAttribute(com.garrato.karaoke.R.attr.fontBold, value, true);
            Typeface typeface = ResourcesCompat.getFont(this, value.resourceId);
            // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, and the end index from findSpanRange is
            // exclusive, so range (5, 8) bolds characters 5, 6 and 7.
            string.setSpan(new TypefaceSpan2(typeface), ((Number) msgRange.getFirst()).intValue(),
                    ((Number) msgRange.getSecond()).intValue(), 17);
        }
        // Searched on its own, so a missing or absent SMS text does not stop the number from being
        // bolded.
        Pair numberRange = findSpanRange(string, getPhoneValidation().getSmsNumber());
        if (numberRange != null) {
            TypedValue value = new TypedValue();
            getTheme().resolveAttribute(com.garrato.karaoke.R.attr.fontBold, value, true);
            Typeface typeface = ResourcesCompat.getFont(this, value.resourceId);
            string.setSpan(new TypefaceSpan2(typeface), ((Number) numberRange.getFirst()).intValue(),
                    ((Number) numberRange.getSecond()).intValue(), 17);
        }
        PopupDialog dialog = PopupDialog.Factory.newInstance(string, com.garrato.karaoke.R.string.sms_compose,
                com.garrato.karaoke.R.string.sms_close, true, true);
        // Opens the SMS app with the number and text prefilled
        final class ComposeSmsAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // SENDTO with an smsto: Uri targets messaging apps; sms_body prefills the text and
                // exit_on_sent asks the app to return after sending.
                Intent intent = new Intent("android.intent.action.SENDTO",
                        Uri.parse(new StringBuilder("smsto:")
                        .append(SMSConfirmationActivity.this.getPhoneValidation().getSmsNumber()).toString()));
                intent.putExtra("sms_body", SMSConfirmationActivity.this.getPhoneValidation().getSmsMsg());
                intent.putExtra("exit_on_sent", true);
                // startActivity throws ActivityNotFoundException when nothing can handle the
                // Intent, so that case shows a toast instead.
                if (intent.resolveActivity(SMSConfirmationActivity.this.getPackageManager()) != null) {
                    dialog.startActivity(intent);
                } else {
                    ToastUtil.show(com.garrato.karaoke.R.string.sms_unknown_error);
                }
                return Unit.INSTANCE;
            }

            public ComposeSmsAction() {
                super(0);
            }
        }
        // The SMS app is opened from the popup's onHide hook, not from a button listener set here.
        dialog.onHide = new ComposeSmsAction();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        dialog.showDialog(supportFragmentManager, null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((ActivitySmsConfirmationBinding) getBinding()).rootView);
        setupFullScreen();
        Context appContext = ZkApp.appContext;
        AppComponent appComponent = ZkApp.Companion.getAppComponent();
        ModuleHolder moduleHolder = new ModuleHolder();
        // The presenter's use case comes from a factory built on a new ModuleHolder and the
        // app-wide component.
        HistoryUseCaseFactory factory = new HistoryUseCaseFactory(moduleHolder, appComponent);
        ModuleHolder module = factory.module;
        SMSConfirmationPresenterImpl impl = new SMSConfirmationPresenterImpl(factory.provideHistoryUseCase());
        module.getClass();
        this.presenter = impl;
        androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
        SMSConfirmationPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // As a lifecycle observer the presenter follows this activity's lifecycle events;
        // attachPresenter then gives it this activity to report to.
        lifecycle.addObserver(presenter);
        BasePresenter basePresenter = this.presenter;
        if (basePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        basePresenter.attachPresenter(this);
        String stringExtra = getIntent().getStringExtra("phone_number");
        // Both extras are required: checkNotNull throws at once if the caller left out
        // phone_number or phone_validation.
        Intrinsics.checkNotNull(stringExtra);
        this.phoneNumber = stringExtra;
        Parcelable parcelableExtra = getIntent().getParcelableExtra("phone_validation");
        Intrinsics.checkNotNull(parcelableExtra);
        phoneValidation = (PopupSms) parcelableExtra;
        TextView txtPhone = ((ActivitySmsConfirmationBinding) getBinding()).txtPhone;
        // Display only: a phone_number of 912345678 is shown as +84912345678.
        StringBuilder builder = new StringBuilder("+84");
        String phoneNumber = this.phoneNumber;
        if (phoneNumber == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
            throw null;
        }
        txtPhone.setText(builder.append(phoneNumber).toString());
        ActivitySmsConfirmationBinding binding = (ActivitySmsConfirmationBinding) getBinding();
        // Array index follows layout order, so index 0 is the first digit view.
        TextView[] views = new TextView[6];
        TextView txtOPT1 = binding.txtOPT1;
        Intrinsics.checkNotNullExpressionValue(txtOPT1, "txtOPT1");
        views[0] = txtOPT1;
        TextView txtOPT2 = binding.txtOPT2;
        Intrinsics.checkNotNullExpressionValue(txtOPT2, "txtOPT2");
        views[1] = txtOPT2;
        TextView txtOPT3 = binding.txtOPT3;
        Intrinsics.checkNotNullExpressionValue(txtOPT3, "txtOPT3");
        views[2] = txtOPT3;
        TextView txtOPT4 = binding.txtOPT4;
        Intrinsics.checkNotNullExpressionValue(txtOPT4, "txtOPT4");
        views[3] = txtOPT4;
        TextView txtOPT5 = binding.txtOPT5;
        Intrinsics.checkNotNullExpressionValue(txtOPT5, "txtOPT5");
        views[4] = txtOPT5;
        TextView txtOPT6 = binding.txtOPT6;
        Intrinsics.checkNotNullExpressionValue(txtOPT6, "txtOPT6");
        views[5] = txtOPT6;
        otpViews = CollectionsKt.arrayListOf(views);
        EditText edtOTP = ((ActivitySmsConfirmationBinding) getBinding()).edtOTP;
        Intrinsics.checkNotNullExpressionValue(edtOTP, "binding.edtOTP");
        // The watcher is attached before the input is set to empty on the next line, so that reset
        // passes through it.
        ViewUtils.addTextWatcher(edtOTP, null, null, new SmsOtpInputWatcher(this), 3);
        ((ActivitySmsConfirmationBinding) getBinding()).edtOTP.setText("");
        // Runs on every onCreate with no check of the saved state, so the popup also opens again
        // when the activity is recreated.
        showSmsComposeDialog();
    }

    /** Start and end index of the first occurrence of {@code span}, or null if absent. */
    public static Pair findSpanRange(SpannableString string, String span) {
        Pair range = null;
        if (span != null) {
            // Case-sensitive search from index 0; a result of -1 means not found and is turned
            // into null.
            Number number = StringsKt.indexOf(string, span.toString(), 0, false);
            if ((number.intValue() >= 0 ? 1 : 0) == 0) {
                number = null;
            }
            if (number != null) {
                int intValue = number.intValue();
                // The end is exclusive: content "Send ABC to 123" with span "ABC" gives (5, 8).
                range = new Pair<>(intValue, span.length() + intValue);
            }
        }
        return range;
    }

    /**
     * Clears the typed code, then shows the no-connection text in txtError. The four error methods
     * follow the same steps and differ only in the message string.
     */
    @Override
    public final void showNetworkError() {
        ((ActivitySmsConfirmationBinding) getBinding()).edtOTP.getText().clear();
        ((ActivitySmsConfirmationBinding) getBinding()).txtError.setText(com.garrato.karaoke.R.string.sms_no_connection);
        TextView txtError = ((ActivitySmsConfirmationBinding) getBinding()).txtError;
        Intrinsics.checkNotNullExpressionValue(txtError, "binding.txtError");
        ViewUtils.showView(txtError);
    }

    /**
     * Same reset as showNetworkError, but with the sms_unknown_error text.
     */
    @Override
    public final void showUnknownError() {
        ((ActivitySmsConfirmationBinding) getBinding()).edtOTP.getText().clear();
        ((ActivitySmsConfirmationBinding) getBinding()).txtError.setText(com.garrato.karaoke.R.string.sms_unknown_error);
        TextView txtError = ((ActivitySmsConfirmationBinding) getBinding()).txtError;
        Intrinsics.checkNotNullExpressionValue(txtError, "binding.txtError");
        ViewUtils.showView(txtError);
    }

    /**
     * Same reset, showing the sms_otp_error text.
     */
    @Override
    public final void showVerificationError() {
        ((ActivitySmsConfirmationBinding) getBinding()).edtOTP.getText().clear();
        ((ActivitySmsConfirmationBinding) getBinding()).txtError.setText(com.garrato.karaoke.R.string.sms_otp_error);
        TextView txtError = ((ActivitySmsConfirmationBinding) getBinding()).txtError;
        Intrinsics.checkNotNullExpressionValue(txtError, "binding.txtError");
        ViewUtils.showView(txtError);
    }

    /**
     * Same reset, showing the sms_otp_expired text.
     */
    @Override
    public final void showRequestError() {
        ((ActivitySmsConfirmationBinding) getBinding()).edtOTP.getText().clear();
        ((ActivitySmsConfirmationBinding) getBinding()).txtError.setText(com.garrato.karaoke.R.string.sms_otp_expired);
        TextView txtError = ((ActivitySmsConfirmationBinding) getBinding()).txtError;
        Intrinsics.checkNotNullExpressionValue(txtError, "binding.txtError");
        ViewUtils.showView(txtError);
    }

    @Override
    public final void onDialogAttached(OptionDialogFragment dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        String tag = dialog.getTag();
        if (tag != null && tag.hashCode() == 1759070660 && tag.equals("account_existed")) {
            // Closing the account-existed dialog ends this screen without a token
            final class FinishAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    // The caller gets RESULT_OK here with no data Intent, unlike the token path in
                    // onLoggedIn.
                    SMSConfirmationActivity.this.setResult(-1);
                    SMSConfirmationActivity.this.finish();
                    return Unit.INSTANCE;
                }

                public FinishAction() {
                    super(0);
                }
            }
            // Dismissing that dialog now closes this screen, since the account-existed path in
            // onLoggedIn never returns a token.
            dialog.onDismissed = new FinishAction();
        }
    }

    /**
     * Throws if called before onCreate has read the phone_validation extra.
     */
    public final PopupSms getPhoneValidation() {
        PopupSms phoneValidation = this.phoneValidation;
        if (phoneValidation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneValidation");
            throw null;
        }
        return phoneValidation;
    }

    /**
     * Overload that takes a View; the view is only null-checked, then the standard back handling
     * runs.
     */
    public final void onBackPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        onBackPressed();
    }

    /**
     * Opens the same SMS compose popup that onCreate shows, with the same number and text.
     */
    public final void onNotYetReceivedOTP(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        showSmsComposeDialog();
    }

    @Override
    public final void onStart() {
        // Focus returns to the code input each time the activity becomes visible, not only after
        // it is first created.
        super.onStart();
        ((ActivitySmsConfirmationBinding) getBinding()).edtOTP.requestFocus();
    }
}
