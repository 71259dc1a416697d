/*
 * Collects a name, a year of birth and a sex, then sends them to the presenter together with a
 * login token taken from the launching intent. onCreate builds and attaches the presenter, wires
 * listeners to the name field and styles the two hints. It also fills two SMSMenuLayout option
 * lists and makes the brief part of the policy text clickable. The two lists act as exclusive
 * drop-downs: pressing one toggles it, collapses the other and hides the keyboard. isInputValid
 * gates submission and sets the complete button's enabled state, and the presenter answers through
 * closeWithSuccess or one of the error methods that write to txtError.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Choreographer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.SmsOptionAdapter;
import app.ui.callbacks.SMSInputChangeHandler;
import app.ui.callbacks.SmsInfoExpandAction;
import app.ui.callbacks.SmsInformationFocusListener;
import app.ui.callbacks.SmsInformationListener;
import app.ui.callbacks.SmsInformationScrollHandler;
import app.ui.callbacks.SmsLinkSpan;
import app.ui.callbacks.SmsMenuLayoutAction;
import app.ui.callbacks.SmsSexIconAction;
import app.ui.callbacks.SmsSexIconAction2;
import app.ui.callbacks.SmsSexSelectListener;
import app.callback2.ScrollCallback;
import app.binding.ProfileWaitDuetBinding;
import app.di.component.AppComponent;
import app.di.component.HistoryUseCaseFactory;
import app.ui.KeyboardReceiver;
import http2.ModuleHolder;
import app.presenter.PlaybackView2;
import app.social.AccountPresenter;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.SMSInformationPresenterImpl;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import java.util.Calendar;
import java.util.Objects;

public final class SMSInformationActivity extends BaseActivity implements ScrollCallback {
    public static final int INITIAL_VALUE;

    /**
     * Created in onCreate, added as a lifecycle observer and attached to this activity;
     * onCompletePressed hands it the form values.
     */
    public PlaybackView2 presenter;
    /**
     * Built in onCreate around a SmsInformationScrollHandler, registered in onStart and
     * unregistered in onStop, so each registration is paired with the visible part of the
     * lifecycle.
     */
    public KeyboardReceiver keyboardReceiver;
    /**
     * Read in onCreate from the required "login_token" intent extra and passed unchanged to the
     * presenter on completion.
     */
    public String loginToken;
    /**
     * Year-of-birth options; its selection is sent as the year value in onCompletePressed.
     */
    public SmsOptionAdapter yobAdapter;
    /**
     * Adapter over the two sex options; its selection is sent as the sex value in
     * onCompletePressed.
     */
    public SmsOptionAdapter sexAdapter;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        // Inflated without attaching to a parent; setContentView in onCreate attaches the root
        // later.
        View view = getLayoutInflater().inflate(com.garrato.karaoke.R.layout.activity_sms_information, null, false);
        // missingId always holds the ID of the view about to be looked up, so when a lookup
        // returns null the nested ifs fall through to the throw and the message names the first
        // missing view.
        int missingId = com.garrato.karaoke.R.id.btnClear;
        ImageView btnClear = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.garrato.karaoke.R.id.btnClear);
        if (btnClear != null) {
            missingId = com.garrato.karaoke.R.id.btnComplete;
            TextView btnComplete = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.garrato.karaoke.R.id.btnComplete);
            if (btnComplete != null) {
                missingId = com.garrato.karaoke.R.id.edtName;
                EditText edtName = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, com.garrato.karaoke.R.id.edtName);
                if (edtName != null) {
                    missingId = com.garrato.karaoke.R.id.lstSex;
                    SMSMenuLayout lstSex = (SMSMenuLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, com.garrato.karaoke.R.id.lstSex);
                    if (lstSex != null) {
                        missingId = com.garrato.karaoke.R.id.lstYoB;
                        SMSMenuLayout lstYoB = (SMSMenuLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                com.garrato.karaoke.R.id.lstYoB);
                        if (lstYoB != null) {
                            // The root is the inflated view itself, cast without any lookup, so
                            // the layout's top element must be a ConstraintLayout.
                            ConstraintLayout root = (ConstraintLayout) view;
                            missingId = com.garrato.karaoke.R.id.lytSex;
                            LinearLayout lytSex = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                    com.garrato.karaoke.R.id.lytSex);
                            if (lytSex != null) {
                                missingId = com.garrato.karaoke.R.id.lytYoB;
                                LinearLayout lytYoB = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                        com.garrato.karaoke.R.id.lytYoB);
                                if (lytYoB != null) {
                                    missingId = com.garrato.karaoke.R.id.txtError;
                                    TextView txtError = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                            com.garrato.karaoke.R.id.txtError);
                                    if (txtError != null) {
                                        missingId = com.garrato.karaoke.R.id.txtHintName;
                                        // txtHintName, txtMessage and txtTitle must exist in the
                                        // layout, but the binding is not given them.
                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                com.garrato.karaoke.R.id.txtHintName) != null) {
                                            missingId = com.garrato.karaoke.R.id.txtHintSex;
                                            TextView txtHintSex = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                    com.garrato.karaoke.R.id.txtHintSex);
                                            if (txtHintSex != null) {
                                                missingId = com.garrato.karaoke.R.id.txtHintYoB;
                                                TextView txtHintYoB = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                        com.garrato.karaoke.R.id.txtHintYoB);
                                                if (txtHintYoB != null) {
                                                    missingId = com.garrato.karaoke.R.id.txtMessage;
                                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            com.garrato.karaoke.R.id.txtMessage) != null) {
                                                        missingId = com.garrato.karaoke.R.id.txtPolicy;
                                                        TextView txtPolicy = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                com.garrato.karaoke.R.id.txtPolicy);
                                                        if (txtPolicy != null) {
                                                            missingId = com.garrato.karaoke.R.id.txtSex;
                                                            TextView txtSex = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                    com.garrato.karaoke.R.id.txtSex);
                                                            if (txtSex != null) {
                                                                missingId = com.garrato.karaoke.R.id.txtTitle;
                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                        com.garrato.karaoke.R.id.txtTitle) != null) {
                                                                    missingId = com.garrato.karaoke.R.id.txtYoB;
                                                                    TextView txtYoB = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                            com.garrato.karaoke.R.id.txtYoB);
                                                                    if (txtYoB != null) {
                                                                        // Reached only when every lookup succeeded; the
                                                                        // argument order must match the binding constructor.
                                                                        return new ProfileWaitDuetBinding(root, btnClear,
                                                                                btnComplete, edtName, lstSex, lstYoB,
                                                                                lytSex, lytYoB, txtError, txtHintSex,
                                                                                txtHintYoB, txtPolicy, txtSex, txtYoB);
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
                }
            }
        }
        // Turns the numeric ID into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Submits only when isInputValid passes, and that call also refreshes the button state. The
     * presenter gets the sex selection, the token, the year selection and then the name text as
     * typed, without trimming.
     */
    public final void onCompletePressed(View view) {
        if (this.isInputValid()) {
            PlaybackView2 presenter = this.presenter;
            String loginToken = this.loginToken;
            String name = ((ProfileWaitDuetBinding) this.getBinding()).edtName.getText().toString();
            SmsOptionAdapter sexAdapter = this.sexAdapter;
            int sex = sexAdapter.selection;
            SmsOptionAdapter yobAdapter = this.yobAdapter;
            presenter.setPlaybackInfo(sex, loginToken, yobAdapter.selection, name);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding root has to be the content view before the binding's views are wired up
        // below.
        this.setContentView(((ProfileWaitDuetBinding) this.getBinding()).root);
        this.setupFullScreen();
        Context appContext = ZkApp.appContext;
        AppComponent appComponent = ZkApp.Companion.getAppComponent();
        ModuleHolder module = new ModuleHolder();
        // The presenter's use case comes from a factory built from the application-wide component
        // and a fresh ModuleHolder.
        HistoryUseCaseFactory component = new HistoryUseCaseFactory(module, appComponent);
        AccountPresenter useCase = component.provideHistoryUseCase();
        this.presenter = new SMSInformationPresenterImpl(useCase);
        Lifecycle lifecycle = this.getLifecycle();
        // As a lifecycle observer the presenter receives this activity's lifecycle events;
        // attachPresenter then gives it this activity to report back to.
        lifecycle.addObserver(this.presenter);
        this.presenter.attachPresenter(this);
        // requireNonNull makes a launch without the "login_token" extra fail here with a
        // NullPointerException, not later at submission.
        this.loginToken = Objects.requireNonNull(this.getIntent().getStringExtra("login_token"));
        SmsInformationScrollHandler keyboardHandler = new SmsInformationScrollHandler(this);
        this.keyboardReceiver = new KeyboardReceiver(this, keyboardHandler);
        EditText edtName = ((ProfileWaitDuetBinding) this.getBinding()).edtName;
        // SMSInputChangeHandler receives the name field's text changes.
        ViewUtils.addTextChangedListener(edtName, null, null, new SMSInputChangeHandler(this), 3);
        ((ProfileWaitDuetBinding) this.getBinding()).edtName.setOnFocusChangeListener(new SmsInformationFocusListener(this));
        TypedValue value = new TypedValue();
        // Resolves the theme's fontRegular attribute to a font resource ID; passing true follows
        // references to the final resource.
        this.getTheme().resolveAttribute(com.garrato.karaoke.R.attr.fontRegular, value, true);
        Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(this, value.resourceId);
        TextView txtYoB = ((ProfileWaitDuetBinding) this.getBinding()).txtYoB;
        CharSequence yobHint = ((ProfileWaitDuetBinding) this.getBinding()).txtYoB.getHint();
        SpannableString yobHintSpan = new SpannableString(yobHint);
        // The span runs from 0 to the hint's length, so it covers the whole hint; the sex hint
        // below gets the same treatment.
        yobHintSpan.setSpan(typeface, 0, yobHintSpan.length(), 17);
        txtYoB.setHint(yobHintSpan);
        TextView txtSex = ((ProfileWaitDuetBinding) this.getBinding()).txtSex;
        CharSequence sexHint = ((ProfileWaitDuetBinding) this.getBinding()).txtSex.getHint();
        SpannableString sexHintSpan = new SpannableString(sexHint);
        sexHintSpan.setSpan(typeface, 0, sexHintSpan.length(), 17);
        txtSex.setHint(sexHintSpan);
        // The current calendar year sets the bounds of the year options and is also given to the
        // show action.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        SMSMenuLayout lstYoB = ((ProfileWaitDuetBinding) this.getBinding()).lstYoB;
        Context yobContext = lstYoB.getContext();
        lstYoB.setLayoutManager(new OverScrollableRecyclerView.LinearLayoutManager(yobContext));
        // Year options are bounded by the current year minus 100 and minus 6.
        SmsOptionAdapter yobOptions = new SmsOptionAdapter(year - 100, year - 6);
        // The listener is given the adapter it serves, so the adapter has to exist before the
        // listener is created.
        yobOptions.listener = new SmsInformationListener(this, yobOptions);
        this.yobAdapter = yobOptions;
        lstYoB.setAdapter(yobOptions);
        lstYoB.setShowAction(new SmsMenuLayoutAction(this, lstYoB, year));
        lstYoB.setHideAction(new SmsInfoExpandAction(this));
        // Three rows of fieldHeight make this list's fully expanded height; the sex list below
        // uses two.
        lstYoB.setNumberOfVisibleRow(3);
        SMSMenuLayout lstSex = ((ProfileWaitDuetBinding) this.getBinding()).lstSex;
        Context sexContext = lstSex.getContext();
        LinearLayoutManager sexLayoutManager = new OverScrollableRecyclerView.LinearLayoutManager(sexContext);
        // Reverse layout places the adapter's first option at the bottom of the list.
        sexLayoutManager.setReverseLayout(true);
        lstSex.setLayoutManager(sexLayoutManager);
        SmsOptionAdapter sexOptions = new SmsOptionAdapter(1, 2);
        sexOptions.listener = new SmsSexSelectListener(this, sexOptions);
        this.sexAdapter = sexOptions;
        lstSex.setAdapter(sexOptions);
        lstSex.setShowAction(new SmsSexIconAction(this));
        lstSex.setHideAction(new SmsSexIconAction2(this));
        lstSex.setNumberOfVisibleRow(2);
        String brief = this.getString(com.garrato.karaoke.R.string.sms_policy_brief);
        ((ProfileWaitDuetBinding) this.getBinding()).txtPolicy.setText(this.getString(com.garrato.karaoke.R.string.sms_policy_full));
        CharSequence policyText = ((ProfileWaitDuetBinding) this.getBinding()).txtPolicy.getText();
        // Case-sensitive search from index 0. The brief text must occur inside the full text,
        // because a -1 start would make setSpan throw.
        int briefStart = kotlin.text.StringsKt.indexOf(policyText, brief, 0, false);
        TextView txtPolicy = ((ProfileWaitDuetBinding) this.getBinding()).txtPolicy;
        CharSequence fullText = ((ProfileWaitDuetBinding) this.getBinding()).txtPolicy.getText();
        SpannableString policySpan = new SpannableString(fullText);
        // The link covers exactly the brief substring: a brief of length 6 found at index 10 is
        // spanned from 10 to 16.
        policySpan.setSpan(new SmsLinkSpan(this), briefStart, brief.length() + briefStart, 17);
        txtPolicy.setText(policySpan);
        ((ProfileWaitDuetBinding) this.getBinding()).txtPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        View btnComplete = ((ProfileWaitDuetBinding) this.getBinding()).btnComplete;
        // The button starts dimmed before any input; isInputValid later enables or disables it as
        // fields change.
        btnComplete.setAlpha(0.3F);
    }

    /**
     * Toggles the sex list. An open list is collapsed. A closed one is expanded by the reverse of
     * collapse's steps: set expanded, run showAction, cancel any pending frame and restart the
     * animation with startTime zero so it begins from the current height.
     */
    public final void onSexPressed(View view) {
        if (((ProfileWaitDuetBinding) this.getBinding()).lstSex.expanded) {
            ((ProfileWaitDuetBinding) this.getBinding()).lstSex.collapse();
        } else {
            SMSMenuLayout lstSex = ((ProfileWaitDuetBinding) this.getBinding()).lstSex;
            if (!lstSex.expanded) {
                lstSex.expanded = true;
                lstSex.showAction.invoke();
                SMSMenuLayout.AnimationFrameCallback callback = lstSex.animationCallback;
                Choreographer.getInstance().removeFrameCallback(callback);
                callback.startTime = 0L;
                Choreographer.getInstance().postFrameCallback(callback);
            }
        }

        ((ProfileWaitDuetBinding) this.getBinding()).lstYoB.collapse();
        // Once the year list is collapsed (a no-op when it is already closed), the keyboard is
        // hidden from the name field.
        EditText edtName = ((ProfileWaitDuetBinding) this.getBinding()).edtName;
        ViewUtils.hideKeyboard(edtName);
    }

    /**
     * Registers the keyboard receiver, paired with the unregister in onStop, and focuses the name
     * field each time the activity starts.
     */
    @Override
    public final void onStart() {
        super.onStart();
        KeyboardReceiver keyboardReceiver = this.keyboardReceiver;
        keyboardReceiver.register();
        ((ProfileWaitDuetBinding) this.getBinding()).edtName.requestFocus();
    }

    @Override
    public final void onStop() {
        super.onStop();
        KeyboardReceiver keyboardReceiver = this.keyboardReceiver;
        keyboardReceiver.unregister();
    }

    /**
     * Mirrors onSexPressed for the year list: toggles it with the same expand steps, then
     * collapses the sex list and hides the keyboard.
     */
    public final void onYoBPressed(View view) {
        if (((ProfileWaitDuetBinding) this.getBinding()).lstYoB.expanded) {
            ((ProfileWaitDuetBinding) this.getBinding()).lstYoB.collapse();
        } else {
            SMSMenuLayout lstYoB = ((ProfileWaitDuetBinding) this.getBinding()).lstYoB;
            if (!lstYoB.expanded) {
                lstYoB.expanded = true;
                lstYoB.showAction.invoke();
                SMSMenuLayout.AnimationFrameCallback callback = lstYoB.animationCallback;
                Choreographer.getInstance().removeFrameCallback(callback);
                callback.startTime = 0L;
                Choreographer.getInstance().postFrameCallback(callback);
            }
        }

        ((ProfileWaitDuetBinding) this.getBinding()).lstSex.collapse();
        EditText edtName = ((ProfileWaitDuetBinding) this.getBinding()).edtName;
        ViewUtils.hideKeyboard(edtName);
    }

    /**
     * The three error methods share one txtError view, so each call replaces the previous message
     * and makes the view visible; nothing in this class hides it again.
     */
    @Override
    public final void showNoConnectionError() {
        ((ProfileWaitDuetBinding) this.getBinding()).txtError.setText(com.garrato.karaoke.R.string.sms_no_connection);
        TextView txtError = ((ProfileWaitDuetBinding) this.getBinding()).txtError;
        ViewUtils.show(txtError);
    }

    /**
     * Same pattern as showNoConnectionError, with the unknown-error message.
     */
    @Override
    public final void showUnknownError() {
        ((ProfileWaitDuetBinding) this.getBinding()).txtError.setText(com.garrato.karaoke.R.string.sms_unknown_error);
        TextView txtError = ((ProfileWaitDuetBinding) this.getBinding()).txtError;
        ViewUtils.show(txtError);
    }

    /**
     * Same pattern as showNoConnectionError, with the info-error message.
     */
    @Override
    public final void showInfoError() {
        ((ProfileWaitDuetBinding) this.getBinding()).txtError.setText(com.garrato.karaoke.R.string.sms_info_error);
        TextView txtError = ((ProfileWaitDuetBinding) this.getBinding()).txtError;
        ViewUtils.show(txtError);
    }

    /**
     * Valid when the trimmed name is non-empty and both txtYoB and txtSex show text. A name of
     * only spaces trims to length 0 and fails. Each call also enables or disables btnComplete to
     * match the result, so calling it changes the UI.
     */
    public final boolean isInputValid() {
        Editable name = ((ProfileWaitDuetBinding) this.getBinding()).edtName.getText();
        // Only the trimmed length is checked; the untrimmed text is what onCompletePressed sends.
        int nameLength = kotlin.text.StringsKt.trim(name).length();
        boolean valid;
        CharSequence fieldText;
        if (nameLength > 0) {
            fieldText = ((ProfileWaitDuetBinding) this.getBinding()).txtYoB.getText();
            if (fieldText.length() > 0) {
                fieldText = ((ProfileWaitDuetBinding) this.getBinding()).txtSex.getText();
                if (fieldText.length() > 0) {
                    valid = true;
                    TextView btnComplete = ((ProfileWaitDuetBinding) this.getBinding()).btnComplete;
                    if (valid) {
                        ViewUtils.enable(btnComplete);
                    } else {
                        ViewUtils.disable(btnComplete);
                    }

                    return valid;
                }
            }
        }

        valid = false;
        TextView btnComplete = ((ProfileWaitDuetBinding) this.getBinding()).btnComplete;
        if (valid) {
            ViewUtils.enable(btnComplete);
        } else {
            ViewUtils.disable(btnComplete);
        }

        return valid;
    }

    @Override
    public final void closeWithSuccess() {
        // -1 is Activity.RESULT_OK, which reports success to the caller before this activity
        // finishes.
        this.setResult(-1);
        this.finish();
    }

    /**
     * Empties the name in place through its Editable, then reopens the keyboard on the field.
     */
    public final void onClearTextPressed(View view) {
        ((ProfileWaitDuetBinding) this.getBinding()).edtName.getText().clear();
        EditText edtName = ((ProfileWaitDuetBinding) this.getBinding()).edtName;
        ViewUtils.showKeyboard(edtName);
    }
}
