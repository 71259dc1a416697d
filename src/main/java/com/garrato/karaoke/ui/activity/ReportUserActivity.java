/*
 * Builds the report-user screen by binding the layout by hand, giving each checkbox, text field
 * and button its own callback object, and creating a feedback presenter. The presenter is
 * registered as a lifecycle observer and attached to this activity. The target user arrives as the
 * "user_id" intent extra. updateSubmitState reads the selectedReasons list and the body text, then
 * enables or disables the report button. The presenter's replies decide the outcome: onSeekUser
 * may prefill the name field, and onSeekFailed either closes the screen with a success toast or
 * shows the error.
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

import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import app.binding.ReportUserBinding;
import app.callback2.SeekCallback;
import app.ui.callbacks.CheckedChangeHandler;
import app.ui.callbacks.FeedbackCheckedListener;
import app.ui.callbacks.FeedbackOptionToggleListener;
import app.ui.callbacks.ReportCheckListener;
import app.ui.callbacks.ReportSubmitAction;
import app.ui.callbacks.ReportUserBackAction;
import app.ui.callbacks.ReportUserCheckListener;
import app.ui.callbacks.ReportUserCheckListener2;
import app.ui.callbacks.ReportUserFocusListener;
import app.ui.callbacks.ReportUserSubmitAction;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import app.di.component.AppComponent;
import app.di.component.FeedbackPresenterProvider;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.model2.UserInfo;

import app.presenter.FeedbackView;

import app.view.NotificationSettingsView;

import app.util.ApiConfig;
import app.util.ToastUtil;

import app.ui.view.ViewUtils;

/**
 * Screen for reporting a user: six reason checkboxes, a name field, a free-text field and a submit
 * button. The presenter answers through onSeekUser and onSeekFailed.
 */
public final class ReportUserActivity extends BaseActivity implements SeekCallback {
    /**
     * Assigned in the static block below rather than at the declaration, so it is not a
     * compile-time constant and reads of it are not inlined by javac.
     */
    public static final int DEFAULT_REASON_INDEX;
    /**
     * Created in onCreate and null before then; onCreate throws an uninitialized-property
     * exception right away if the provider returned null.
     */
    public FeedbackView presenter53;
    /**
     * Integer entries for the chosen reasons; while this list is non-empty, updateSubmitState
     * enables the report button whatever the body text holds.
     */
    public final ArrayList<Integer> selectedReasons = new ArrayList<>();
    /**
     * Starts empty and is replaced in onCreate by the "user_id" extra; it stays empty, never null,
     * when that extra is absent.
     */
    public String userId = "";

    static {
        DEFAULT_REASON_INDEX = 0;
    }

    /**
     * Inflates the layout with no parent and looks up each required view in turn, stopping at the
     * first one that is missing. The local id always holds the ID being looked up, so a null
     * lookup falls through to the exception below with that ID. For example, a layout without
     * boxCheck3 fails with id equal to R.id.boxCheck3, even though boxCheck1 and boxCheck2 were
     * found.
     */
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_report_user, null, false);
        int id = R.id.boxCheck1;
        CheckBox checkBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.boxCheck1);
        if (checkBox != null) {
            id = R.id.boxCheck2;
            CheckBox checkBox2 = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.boxCheck2);
            if (checkBox2 != null) {
                id = R.id.boxCheck3;
                CheckBox checkBox3 = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.boxCheck3);
                if (checkBox3 != null) {
                    id = R.id.boxCheck4;
                    CheckBox checkBox4 = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.boxCheck4);
                    if (checkBox4 != null) {
                        id = R.id.boxCheck5;
                        CheckBox checkBox5 = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.boxCheck5);
                        if (checkBox5 != null) {
                            id = R.id.boxCheck6;
                            CheckBox checkBox6 = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.boxCheck6);
                            if (checkBox6 != null) {
                                id = R.id.btnBack;
                                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnBack);
                                if (imageView != null) {
                                    id = R.id.btnReport;
                                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnReport);
                                    if (textView != null) {
                                        id = R.id.edtContentReport;
                                        EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.edtContentReport);
                                        if (editText != null) {
                                            id = R.id.edtName;
                                            EditText editText2 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.edtName);
                                            if (editText2 != null) {
                                                id = R.id.lytHeader;
                                                // The header, like txtNameLabel further down, is
                                                // checked only for presence and is not passed into
                                                // the binding.
                                                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lytHeader) != null) {
                                                    id = R.id.lytInfo;
                                                    ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lytInfo);
                                                    if (scrollView != null) {
                                                        id = R.id.row1;
                                                        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.row1);
                                                        if (frameLayout != null) {
                                                            id = R.id.row2;
                                                            FrameLayout frameLayout2 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.row2);
                                                            if (frameLayout2 != null) {
                                                                id = R.id.row3;
                                                                FrameLayout frameLayout3 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.row3);
                                                                if (frameLayout3 != null) {
                                                                    id = R.id.row4;
                                                                    FrameLayout frameLayout4 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.row4);
                                                                    if (frameLayout4 != null) {
                                                                        id = R.id.row5;
                                                                        FrameLayout frameLayout5 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.row5);
                                                                        if (frameLayout5 != null) {
                                                                            id = R.id.row6;
                                                                            FrameLayout frameLayout6 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.row6);
                                                                            if (frameLayout6 != null) {
                                                                                id = R.id.txtNameLabel;
                                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txtNameLabel) != null) {
                                                                                    // The root is cast to LinearLayout, so the layout's
                                                                                    // top-level element must be one; the views are
                                                                                    // passed in the binding constructor's order.
                                                                                    return new ReportUserBinding((LinearLayout) view, checkBox, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, imageView, textView, editText, editText2, scrollView, frameLayout, frameLayout2, frameLayout3, frameLayout4, frameLayout5, frameLayout6);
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
        // Reached only after a failed lookup; getResourceName turns the numeric ID into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The content view is set from the binding before any view is wired, and the presenter is
     * added as a lifecycle observer before it is attached to this activity as its callback.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ReportUserBinding) this.getBinding3()).root);
        setupFullScreen();
        Context context = ZkApp.appContext;
        AppComponent component = ZkApp.Companion.getAppComponent();
        ApiConfig retrofitFactory = new ApiConfig(2);
        // The presenter comes from a provider built from the app-wide component and an ApiConfig;
        // the two null checks below throw if it came back null.
        this.presenter53 = new FeedbackPresenterProvider(retrofitFactory, component).provideFeedbackPresenter();
        Lifecycle lifecycle = getLifecycle();
        FeedbackView presenter = this.presenter53;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        lifecycle.addObserver(presenter);
        FeedbackView baseView = this.presenter53;
        if (baseView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        baseView.attachPresenter(this);
        // A missing extra leaves userId as the empty string rather than null.
        String stringExtra = getIntent().getStringExtra("user_id");
        userId = stringExtra == null ? "" : stringExtra;
        ((ReportUserBinding) this.getBinding3()).edtName.setOnFocusChangeListener(new ReportUserFocusListener(this));
        EditText editText = ((ReportUserBinding) this.getBinding3()).edtContentReport;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.edtContentReport");
        // Edits to the report body are forwarded to ReportUserSubmitAction through ViewUtils.
        ViewUtils.addTextChangedListener(editText, null, null, new ReportUserSubmitAction(this), 3);
        ImageView it = ((ReportUserBinding) this.getBinding3()).btnBack;
        Intrinsics.checkNotNullExpressionValue(it, "binding.btnBack");
        ViewUtils.onClick(it, new ReportUserBackAction(this));
        ((ReportUserBinding) this.getBinding3()).boxCheck1.setOnCheckedChangeListener(new FeedbackCheckedListener(this, 1));
        ((ReportUserBinding) this.getBinding3()).boxCheck2.setOnCheckedChangeListener(new FeedbackOptionToggleListener(this, 1));
        ((ReportUserBinding) this.getBinding3()).boxCheck3.setOnCheckedChangeListener(new CheckedChangeHandler(this, 1));
        ((ReportUserBinding) this.getBinding3()).boxCheck4.setOnCheckedChangeListener(new ReportUserCheckListener(this));
        ((ReportUserBinding) this.getBinding3()).boxCheck5.setOnCheckedChangeListener(new ReportCheckListener(this));
        ((ReportUserBinding) this.getBinding3()).boxCheck6.setOnCheckedChangeListener(new ReportUserCheckListener2(this));
        // Each of the six checkboxes above gets its own listener object, and three of them also
        // take the argument 1; clicks on the report button go to ReportSubmitAction.
        TextView textView = ((ReportUserBinding) this.getBinding3()).btnReport;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.btnReport");
        ViewUtils.onClick(textView, new ReportSubmitAction(this));
        View view = ((ReportUserBinding) this.getBinding3()).btnReport;
        Intrinsics.checkNotNullExpressionValue(view, "binding.btnReport");
        // The report button is drawn at 30% opacity from the start, before any reason is chosen or
        // text is typed.
        view.setAlpha(0.3f);
    }

    /**
     * Prefills the name field with the found user's display name only while the field is still
     * empty, so text the user already typed is never replaced; the cursor then moves to the end of
     * the inserted name.
     */
    @Override
    public final void onSeekUser(UserInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        CharSequence charSequence = ((ReportUserBinding) this.getBinding3()).edtName.getText();
        Intrinsics.checkNotNullExpressionValue(charSequence, "binding.edtName.text");
        if (charSequence.length() == 0) {
            ((ReportUserBinding) this.getBinding3()).edtName.setText(info.getDisplayName());
            EditText editText = ((ReportUserBinding) this.getBinding3()).edtName;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.edtName");
            ViewUtils.moveCursorToEnd(editText);
        }
    }

    /**
     * A null throwable is the success path: a feedback_success toast is shown and the activity
     * finishes. A non-null throwable only produces an error toast, and the screen and its input
     * stay in place.
     */
    @Override
    public final void onSeekFailed(Throwable throwable) {
        if (throwable == null) {
            NotificationSettingsView unused = ToastUtil.settings;
            ToastUtil.showResource(R.string.feedback_success);
            finish();
        } else {
            NotificationSettingsView unused2 = ToastUtil.settings;
            ToastUtil.showError(throwable);
        }
    }

    /**
     * Recomputes whether the report can be sent, applies the result through ViewUtils.enable or
     * ViewUtils.disable, and returns the same flag. Any chosen reason enables the button outright.
     * Example with no reasons chosen and box 6 checked: the body "  hello world  " trims to 11
     * characters, so the button is enabled; the body "spam" gives 4, so it is disabled.
     */
    public final boolean updateSubmitState() {
        Editable text = ((ReportUserBinding) this.getBinding3()).edtContentReport.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.edtContentReport.text");
        // Trimming means leading and trailing whitespace does not count toward the length
        // threshold.
        int length = kotlin.text.StringsKt.trim(text).length();
        boolean empty = this.selectedReasons.isEmpty();
        boolean enabled = true;
        // Without a selected reason, the sixth option needs at least 10 characters of text
        if (empty && (!((ReportUserBinding) this.getBinding3()).boxCheck6.isChecked() || length < 10)) {
            enabled = false;
        }
        TextView textView = ((ReportUserBinding) this.getBinding3()).btnReport;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.btnReport");
        if (enabled) {
            ViewUtils.enable(textView);
        } else {
            ViewUtils.disable(textView);
        }
        return enabled;
    }
}
