/*
 * Collects a phone number for SMS sign-up and runs a two-step chain of follow-up screens. onCreate
 * builds the presenter, registers it as a lifecycle observer and hands it this activity, then
 * wires the phone field's text watcher and done-key action. The next button passes the typed
 * number to the presenter. The MenuCallback methods are how the rest of the flow reaches this
 * screen: they open the confirmation screen, fill in the number or show an error. onActivityResult
 * turns a successful confirmation into a launch of the account information screen, then returns
 * that screen's result code to this activity's caller and finishes.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.SMSRegistrationPresenterImpl;

import app.binding.ActivitySmsRegistrationBinding;

import app.di.component.AppComponent;
import app.di.component.HistoryUseCaseFactory;

import app.ui.callbacks.SMSRegistrationEditorAction;
import app.ui.callbacks.SmsInputWatcherAction;

import app.model2.PopupSms;

import http2.ModuleHolder;

import app.presenter.NoticeView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.view.DoneActionListener;
import app.ui.view.ViewUtils;

import app.callback2.MenuCallback;

public final class SMSRegistrationActivity extends BaseActivity implements MenuCallback {
    public static final int DEFAULT_FLAG = 0;
    public static final int INITIAL_VALUE = 0;
    /**
     * Assigned once in onCreate; the button handlers read it, so none of them may run before
     * onCreate.
     */
    public NoticeView presenter57;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root of the view binding becomes the content view, so every later getBinding3()
        // lookup refers to views that are actually on screen.
        setContentView(((ActivitySmsRegistrationBinding)getBinding3()).root);
        setupFullScreen();

        Context context = ZkApp.appContext;
        final AppComponent appComponent = ZkApp.AppComponentHolder.getAppComponent();
        // The presenter is built by hand from the app-wide component rather than injected, so it
        // exists only after this line.
        this.presenter57 = new SMSRegistrationPresenterImpl(new HistoryUseCaseFactory(new ModuleHolder(), appComponent).provideHistoryUseCase());
        // The presenter is registered as a lifecycle observer before it is given this activity, so
        // it follows onStart/onStop from here on.
        getLifecycle().addObserver(presenter57);
        presenter57.attachPresenter(this);

        EditText edtPhone = ((ActivitySmsRegistrationBinding)getBinding3()).edtPhone;
        Intrinsics.checkNotNullExpressionValue(edtPhone, "binding.edtPhone");
        // Each edit of the phone field is reported to SmsInputWatcherAction, which holds this
        // activity.
        ViewUtils.addTextWatcher(edtPhone, null, null, new SmsInputWatcherAction(this), 3);

        EditText edtPhone2 = ((ActivitySmsRegistrationBinding)getBinding3()).edtPhone;
        Intrinsics.checkNotNullExpressionValue(edtPhone2, "binding.edtPhone");
        // The keyboard's done action triggers SMSRegistrationEditorAction, which holds this
        // activity.
        ViewUtils.setEditorActionListener(edtPhone2, new DoneActionListener(new SMSRegistrationEditorAction(this)));

        View btnNext = ((ActivitySmsRegistrationBinding)getBinding3()).btnNext;
        Intrinsics.checkNotNullExpressionValue(btnNext, "binding.btnNext");
        // The next button starts dimmed to 30% opacity; nothing in this class raises it again.
        btnNext.setAlpha(0.3f);
    }

    @Override
    public final void onStart() {
        // Focus returns to the phone field each time the screen becomes visible, including on
        // return from the follow-up screens.
        super.onStart();
        ((ActivitySmsRegistrationBinding)getBinding3()).edtPhone.requestFocus();
    }

    // 135: phone confirmation screen, 246: account information screen
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes other than the two known ones are ignored, leaving this screen open.
        if (requestCode != 135) {
            if (requestCode != 246) return;

            // The account information screen's result code is passed unchanged to this activity's
            // caller, and the finish below closes this screen.
            setResult(resultCode);
        } else {
            // A cancelled or failed confirmation (anything but RESULT_OK, -1) keeps the user here
            // so the number can be edited.
            if (resultCode != -1) return;

            if (data == null) {
                // A confirmation with no data still counts as success: RESULT_OK goes to the
                // caller and the screen finishes.
                setResult(-1);
            } else {
                // The result Uri becomes the login token text; String.valueOf turns a missing Uri
                // into the text "null".
                String loginToken = String.valueOf(data.getData());
                Intent intent = new Intent((Context)this, SMSInformationActivity.class);
                intent.putExtra("login_token", loginToken);
                startActivityForResult(intent, 246);
                // The early return keeps this screen alive underneath, so its own onActivityResult
                // can forward the next screen's result.
                return;
            }
        }
        finish();
    }

    public final void onNextPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        CharSequence text = ((ActivitySmsRegistrationBinding)getBinding3()).edtPhone.getText();
        // An empty or null field makes the press do nothing, so the presenter only ever receives
        // non-empty input.
        if (text != null && text.length() != 0) {
            NoticeView presenter = this.presenter57;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            // The number is sent exactly as typed, with no trimming or formatting.
            presenter.showNotice(((ActivitySmsRegistrationBinding)getBinding3()).edtPhone.getText().toString());
        }
    }

    public final void onBackPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        onBackPressed();
    }

    public final void onClearTextPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        ((ActivitySmsRegistrationBinding)getBinding3()).edtPhone.getText().clear();
        EditText edtPhone = ((ActivitySmsRegistrationBinding)getBinding3()).edtPhone;
        Intrinsics.checkNotNullExpressionValue(edtPhone, "binding.edtPhone");
        ViewUtils.showKeyboard(edtPhone);
    }

    @Override
    public final void openConfirmation(PopupSms validation) {
        Intrinsics.checkNotNullParameter(validation, "validation");
        // The number is read from the field at the moment of the call, not from what was sent to
        // the presenter earlier.
        String phoneNumber = ((ActivitySmsRegistrationBinding)getBinding3()).edtPhone.getText().toString();

        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intent intent = new Intent((Context)this, SMSConfirmationActivity.class);
        intent.putExtra("phone_number", phoneNumber);
        intent.putExtra("phone_validation", validation);
        // The number and the validation object go to the confirmation screen, and its result comes
        // back under request code 135.
        startActivityForResult(intent, 135);
    }

    @Override
    public final void setPhoneNumber(String phoneNumber) {
        ((ActivitySmsRegistrationBinding)getBinding3()).edtPhone.setText((CharSequence)phoneNumber);
        ((ActivitySmsRegistrationBinding)getBinding3()).edtPhone.setSelection(phoneNumber != null ? phoneNumber.length() : 0);
    }

    @Override
    public final void showNoConnectionError() {
        ((ActivitySmsRegistrationBinding)getBinding3()).txtError.setText(R.string.sms_no_connection);
        TextView txtError = ((ActivitySmsRegistrationBinding)getBinding3()).txtError;
        Intrinsics.checkNotNullExpressionValue(txtError, "binding.txtError");
        ViewUtils.show(txtError);
    }

    @Override
    public final void showPhoneError() {
        ((ActivitySmsRegistrationBinding)getBinding3()).txtError.setText(R.string.sms_phone_error);
        TextView txtError = ((ActivitySmsRegistrationBinding)getBinding3()).txtError;
        Intrinsics.checkNotNullExpressionValue(txtError, "binding.txtError");
        ViewUtils.show(txtError);
    }

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated without a parent; the Activity attaches it later through
        // setContentView in onCreate.
        View view = getLayoutInflater().inflate(R.layout.activity_sms_registration, null, false);
        // id always holds the view currently being looked up, so the exception at the end names
        // the first view that was missing.
        int id = R.id.btnBack;
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, R.id.btnBack);

        if (btnBack != null) {
            id = R.id.btnClear;
            ImageView btnClear = (ImageView) ViewBindings.findChildViewById(view, R.id.btnClear);
            if (btnClear != null) {
                id = R.id.btnNext;
                TextView btnNext = (TextView) ViewBindings.findChildViewById(view, R.id.btnNext);
                if (btnNext != null) {
                    id = R.id.edtPhone;
                    EditText edtPhone = (EditText) ViewBindings.findChildViewById(view, R.id.edtPhone);
                    if (edtPhone != null) {
                        id = R.id.txtCode;
                        TextView txtCode = (TextView) ViewBindings.findChildViewById(view, R.id.txtCode);
                        if (txtCode != null) {
                            id = R.id.txtError;
                            TextView txtError = (TextView) ViewBindings.findChildViewById(view, R.id.txtError);
                            if (txtError != null) {
                                id = R.id.txtMessage;
                                TextView txtMessage = (TextView) ViewBindings.findChildViewById(view, R.id.txtMessage);
                                if (txtMessage != null) {
                                    id = R.id.txtTitle;
                                    TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                                    if (txtTitle != null) {
                                        // btnBack, txtCode, txtMessage and txtTitle must exist but
                                        // are not kept in the binding.
                                        return new ActivitySmsRegistrationBinding((ConstraintLayout)view, btnClear, btnNext, edtPhone, txtError);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
