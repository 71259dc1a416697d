/*
 * Collects a report about one record: the user ticks reason check boxes, may enter free text, a
 * name and a phone number, and then submits. onCreate builds the presenter, registers it with the
 * lifecycle, attaches this activity, reads the required "record_id" extra and wires listeners to
 * the fields and check boxes. validateInput decides whether sending is allowed and sets the send
 * button's state to match, and onFeedbackPressed repeats the text check before calling
 * submitFeedback. The presenter reports back through onSeekFailed, where a null throwable means
 * success, and through onSeekUser, which pre-fills the name.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.Lifecycle;

import binding.RecordFeedbackBinding;
import app.callback2.SeekCallback;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import kotlin.collections.CollectionsKt;

import app.di.component.AppComponent;
import app.di.component.FeedbackPresenterProvider;

import java.util.ArrayList;

import app.ui.callbacks.HintFocusListener;
import app.ui.callbacks.PhoneHintFocusListener2;
import app.ui.callbacks.RecordFeedbackCheckListener;
import app.ui.callbacks.RecordFeedbackCheckListener2;
import app.ui.callbacks.RecordFeedbackCheckListener3;
import app.ui.callbacks.RecordFeedbackCheckListener4;
import app.ui.callbacks.RecordFeedbackCheckedListener;
import app.ui.callbacks.RecordFeedbackTextWatcher;

import app.model2.UserInfo;

import app.presenter.FeedbackView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.view.ViewUtils;

import app.util.ApiConfig;
import app.util.ToastUtil;

import kotlin.text.StringsKt;

public final class RecordFeedbackActivity extends BaseActivity implements SeekCallback {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned in onCreate. Every read checks for null and throws Kotlin's uninitialized-property
     * exception under the name "presenter".
     */
    public FeedbackView presenter50;
    /**
     * Starts empty and is replaced in onCreate by the "record_id" intent extra, which must be
     * present.
     */
    public String recordId = "";
    /**
     * Reason codes in selection order. onFeedbackPressed joins them, and validateInput treats an
     * empty list as invalid unless boxCheck5 qualifies.
     */
    public final ArrayList<Integer> selectedReasons = new ArrayList<>();

    /**
     * Free text is enforced only when boxCheck5 is checked. It must then be at least 10 characters
     * as measured after StringsKt.trim, even if other reasons are selected. validateInput skips that check
     * whenever the list is non-empty, so it has to happen here first.
     */
    public final void onFeedbackPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (((RecordFeedbackBinding) getBinding3()).boxCheck5.isChecked()) {
            Editable text = ((RecordFeedbackBinding) getBinding3()).edtFeedback.getText();
            Intrinsics.checkNotNullExpressionValue(text, "binding.edtFeedback.text");
            // Example: "  hello  " trims to 5 characters, which is below 10, so the toast is shown
            // and nothing is sent.
            if (StringsKt.trim(text).length() < 10) {
                ToastUtil.showResource(R.string.feedback_condition);
                return;
            }
        }
        // validateInput also refreshes the send button. With no reasons and no qualifying text it
        // disables the button and returns false, so nothing is submitted.
        if (validateInput()) {
            EditText editText = ((RecordFeedbackBinding) getBinding3()).edtFeedback;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.edtFeedback");
            // The keyboard is hidden before the request goes out.
            ViewUtils.hideKeyboard(editText);
            FeedbackView feedbackView = this.presenter50;
            // This is Kotlin's lateinit check. presenter50 is null here only if onCreate never
            // assigned it.
            if (feedbackView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            String id = this.recordId;
            ArrayList selected = this.selectedReasons;
            // Example: selected [2, 4] builds "2,", then "2,4". A single code [3] gives "3" with
            // no trailing comma.
            String reasons = "";
            int i = 0;
            // Joins the selected reason codes with commas
            for (Object obj : selected) {
                int next = i + 1;
                // i can only be negative after the int index overflows. The guard mirrors Kotlin's
                // indexed iteration.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                int intValue = ((Number) obj).intValue();
                // A comma is appended only while i is below the last index of selected. An empty selection
                // leaves reasons as "".
                reasons = reasons + intValue + (i < CollectionsKt.getLastIndex(selected) ? "," : "");
                i = next;
            }
            String feedback = "";
            // Free text is sent only while boxCheck5 is checked. Otherwise an empty string goes
            // out, even if the field holds text.
            if (((RecordFeedbackBinding) getBinding3()).boxCheck5.isChecked()) {
                Editable feedbackText = ((RecordFeedbackBinding) getBinding3()).edtFeedback.getText();
                Intrinsics.checkNotNullExpressionValue(feedbackText, "binding.edtFeedback.text");
                feedback = StringsKt.trim(feedbackText).toString();
            }
            // The first argument is the fixed value 7. Name and phone are sent untrimmed and may
            // be empty.
            feedbackView.submitFeedback(7, id, reasons, feedback, ((RecordFeedbackBinding) getBinding3()).edtName.getText().toString(), ((RecordFeedbackBinding) getBinding3()).edtPhone.getText().toString());
        }
    }

    /**
     * Returns true when at least one reason is selected, or when none is selected but boxCheck5 is
     * checked and the trimmed text has at least 10 characters. Example: an empty list, boxCheck5
     * checked and text "abc" give false, and the button is disabled.
     */
    public final boolean validateInput() {
        boolean valid = true;
        boolean empty = this.selectedReasons.isEmpty();
        if (empty) {
            if (((RecordFeedbackBinding) getBinding3()).boxCheck5.isChecked()) {
                Editable text = ((RecordFeedbackBinding) getBinding3()).edtFeedback.getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.edtFeedback.text");
                if (StringsKt.trim(text).length() < 10)
                    valid = false;
            } else {
                valid = false;
            }
        }
        TextView textView = ((RecordFeedbackBinding) getBinding3()).btnSendFeedback;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.btnSendFeedback");
        if (valid) {
            ViewUtils.enableView(textView);
        } else {
            ViewUtils.disableView(textView);
        }
        return valid;
    }

    /**
     * Takes a View so it can act as a click handler, and hands off to the activity's normal back
     * handling.
     */
    public final void onBackPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        onBackPressed();
    }

    public static final int defaultValue = 0;


    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        int i;
        View view = getLayoutInflater().inflate(R.layout.activity_feedback_record, null, false);

        i = R.id.boxCheck1;

        CheckBox boxCheck1 = (CheckBox) ViewBindings.findChildViewById(view, R.id.boxCheck1);
        if (boxCheck1 != null) {
            i = R.id.boxCheck2;
            CheckBox boxCheck2 = (CheckBox) ViewBindings.findChildViewById(view, R.id.boxCheck2);
            if (boxCheck2 != null) {
                i = R.id.boxCheck3;
                CheckBox boxCheck3 = (CheckBox) ViewBindings.findChildViewById(view, R.id.boxCheck3);
                if (boxCheck3 != null) {
                    i = R.id.boxCheck4;
                    CheckBox boxCheck4 = (CheckBox) ViewBindings.findChildViewById(view, R.id.boxCheck4);
                    if (boxCheck4 != null) {
                        i = R.id.boxCheck5;
                        CheckBox boxCheck5 = (CheckBox) ViewBindings.findChildViewById(view, R.id.boxCheck5);
                        if (boxCheck5 != null) {
                            i = R.id.btnBack;
                            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, R.id.btnBack);
                            if (btnBack != null) {
                                i = R.id.btnSendFeedback;
                                TextView btnSendFeedback = (TextView) ViewBindings.findChildViewById(view, R.id.btnSendFeedback);
                                if (btnSendFeedback != null) {
                                    i = R.id.edtFeedback;
                                    EditText edtFeedback = (EditText) ViewBindings.findChildViewById(view, R.id.edtFeedback);
                                    if (edtFeedback != null) {
                                        i = R.id.edtName;
                                        EditText edtName = (EditText) ViewBindings.findChildViewById(view, R.id.edtName);
                                        if (edtName != null) {
                                            i = R.id.edtPhone;
                                            EditText edtPhone = (EditText) ViewBindings.findChildViewById(view, R.id.edtPhone);
                                            if (edtPhone != null) {
                                                i = R.id.lytHeader;
                                                LinearLayout lytHeader = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lytHeader);
                                                if (lytHeader != null) {
                                                    i = R.id.lytInfo;
                                                    ScrollView lytInfo = (ScrollView) ViewBindings.findChildViewById(view, R.id.lytInfo);
                                                    if (lytInfo != null) {
                                                        i = R.id.row1;
                                                        FrameLayout row1 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.row1);
                                                        if (row1 != null) {
                                                            i = R.id.row2;
                                                            FrameLayout row2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.row2);
                                                            if (row2 != null) {
                                                                i = R.id.row3;
                                                                FrameLayout row3 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.row3);
                                                                if (row3 != null) {
                                                                    i = R.id.row4;
                                                                    FrameLayout row4 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.row4);
                                                                    if (row4 != null) {
                                                                        i = R.id.row5;
                                                                        FrameLayout row5 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.row5);
                                                                        if (row5 != null) {
                                                                            i = R.id.txtName;
                                                                            TextView txtName = (TextView) ViewBindings.findChildViewById(view, R.id.txtName);
                                                                            if (txtName != null) {
                                                                                i = R.id.txtPhone;
                                                                                TextView txtPhone = (TextView) ViewBindings.findChildViewById(view, R.id.txtPhone);
                                                                                if (txtPhone != null) {


                                                                                    // The root view is cast to LinearLayout, so the
                                                                                    // layout's root must be one.
                                                                                    return new RecordFeedbackBinding((LinearLayout) view, boxCheck1, boxCheck2, boxCheck3, boxCheck4, boxCheck5, btnSendFeedback, edtFeedback, edtName, edtPhone, lytInfo, row1, row2, row3, row4, row5, txtPhone);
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
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // resource name for the exception message.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding's root is set as content before any field is touched.
        setContentView(((RecordFeedbackBinding) getBinding3()).root);
        setupFullScreen();
        Context context = ZkApp.appContext;
        AppComponent appComponent = ZkApp.AppComponentHolder.getComponent();
        // ApiConfig is built with the fixed argument 2 and passed, together with the app-wide
        // component, to the provider that creates the presenter.
        ApiConfig apiConfig = new ApiConfig(2);
        this.presenter50 = new FeedbackPresenterProvider(apiConfig, appComponent).provideFeedbackPresenter();
        Lifecycle lifecycle = getLifecycle();
        FeedbackView feedbackView = this.presenter50;
        if (feedbackView != null) {
            // The presenter is added as a lifecycle observer before it is attached, so it follows
            // this activity's lifecycle events.
            lifecycle.addObserver(feedbackView);
            FeedbackView presenter = this.presenter50;
            if (presenter != null) {
                presenter.attachPresenter(this);
                String stringExtra = getIntent().getStringExtra("record_id");
                // checkNotNull throws when the intent lacks "record_id", so every caller must
                // supply it.
                Intrinsics.checkNotNull(stringExtra);
                this.recordId = stringExtra;
                ((RecordFeedbackBinding) getBinding3()).edtName.setOnFocusChangeListener(new HintFocusListener(this));
                ((RecordFeedbackBinding) getBinding3()).edtPhone.setOnFocusChangeListener(new PhoneHintFocusListener2(this));
                EditText feedbackEdit = ((RecordFeedbackBinding) getBinding3()).edtFeedback;
                Intrinsics.checkNotNullExpressionValue(feedbackEdit, "binding.edtFeedback");
                // Only the third callback slot gets a watcher. The other two are passed as null.
                ViewUtils.addTextWatcher(feedbackEdit, null, null, new RecordFeedbackTextWatcher(this), 3);

                ((RecordFeedbackBinding) getBinding3()).boxCheck1.setOnCheckedChangeListener(new RecordFeedbackCheckedListener(this));

                ((RecordFeedbackBinding) getBinding3()).boxCheck2.setOnCheckedChangeListener(new RecordFeedbackCheckListener(this));


                ((RecordFeedbackBinding) getBinding3()).boxCheck3.setOnCheckedChangeListener(new RecordFeedbackCheckListener2(this));

                ((RecordFeedbackBinding) getBinding3()).boxCheck4.setOnCheckedChangeListener(new RecordFeedbackCheckListener3(this));

                ((RecordFeedbackBinding) getBinding3()).boxCheck5.setOnCheckedChangeListener(new RecordFeedbackCheckListener4(this));

                View view = ((RecordFeedbackBinding) getBinding3()).btnSendFeedback;
                Intrinsics.checkNotNullExpressionValue(view, "binding.btnSendFeedback");
                // The send button starts dimmed to 0.3 alpha before any reason is chosen.
                // validateInput sets its later state through ViewUtils.
                view.setAlpha(0.3f);
                return;
            }
            // These throws run only if the provider returned null, because presenter50 was
            // assigned just above.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final void onSeekFailed(Throwable th) {
        if (th == null) {
            ToastUtil.showResource(R.string.feedback_success);
            finish();
            return;
        }
        ToastUtil.showError(th);
    }

    @Override
    public final void onSeekUser(UserInfo userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "info");
        CharSequence text = ((RecordFeedbackBinding) getBinding3()).edtName.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.edtName.text");
        if (text.length() == 0) {
            ((RecordFeedbackBinding) getBinding3()).edtName.setText(userInfo.getDisplayName());
            EditText editText = ((RecordFeedbackBinding) getBinding3()).edtName;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.edtName");
            ViewUtils.lockInput(editText);
            TextView textView = ((RecordFeedbackBinding) getBinding3()).txtPhone;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.txtPhone");
            ViewUtils.hideView(textView);
            EditText phoneEdit = ((RecordFeedbackBinding) getBinding3()).edtPhone;
            Intrinsics.checkNotNullExpressionValue(phoneEdit, "binding.edtPhone");
            ViewUtils.hideView(phoneEdit);
        }
    }
}
