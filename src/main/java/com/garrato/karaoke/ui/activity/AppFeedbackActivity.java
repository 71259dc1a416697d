/*
 * Collects free-text feedback with an optional name and phone, and sends it through a feedback
 * presenter built in onCreate. The presenter observes the activity lifecycle and is attached back
 * to this activity as its SeekCallback, so user details arrive in onSeekUser and the submit
 * outcome arrives in onSeekFailed. onCreate must run before the click handlers, because each of
 * them throws if the presenter is still unset. The send button starts dimmed, and focus and text
 * listeners are wired to the edit texts.
 */
package com.garrato.karaoke.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import app.binding.AppFeedbackBinding;
import app.callback2.SeekCallback;
import app.di.component.AppComponent;
import app.di.component.FeedbackPresenterProvider;
import app.model2.UserInfo;
import app.presenter.FeedbackView;
import app.ui.callbacks.AppFeedbackFocusListener;
import app.ui.callbacks.AppFeedbackFocusListener2;
import app.ui.callbacks.AppFeedbackTextWatcher;
import app.ui.view.ViewUtils;
import app.util.ApiConfig;
import app.util.ToastUtil;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class AppFeedbackActivity extends BaseActivity<AppFeedbackBinding> implements SeekCallback {
    /**
     * Null until onCreate builds it; each use checks it and throws an uninitialized-property error
     * instead of a plain NullPointerException.
     */
    public FeedbackView presenter2;

    @Override
    public AppFeedbackBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_feedback_app, null, false);
        // The ID being checked is tracked in i so the thrown message names the first missing view;
        // btnBack, lytHeader, lytInfo and txtName must exist but are not passed to the binding.
        int i = R.id.btnBack;
        if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btnBack)) != null) {
            i = R.id.btnSendFeedback;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btnSendFeedback);
            if (textView != null) {
                i = R.id.edtFeedback;
                EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.edtFeedback);
                if (editText != null) {
                    i = R.id.edtName;
                    EditText editText2 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.edtName);
                    if (editText2 != null) {
                        i = R.id.edtPhone;
                        EditText editText3 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.edtPhone);
                        if (editText3 != null) {
                            i = R.id.lytHeader;
                            if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.lytHeader)) != null) {
                                i = R.id.lytInfo;
                                if (((ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.lytInfo)) != null) {
                                    i = R.id.txtName;
                                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.txtName)) != null) {
                                        i = R.id.txtPhone;
                                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.txtPhone);
                                        if (textView2 != null) {
                                            return new AppFeedbackBinding((LinearLayout) inflate, textView, editText, editText2, editText3, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding3().root);
        setupFullScreen();
        AppComponent appComponent = ZkApp.AppComponentHolder.getAppComponent();
        // The presenter is built by hand from a new ApiConfig and the app-wide component.
        ApiConfig apiConfig = new ApiConfig(2);
        this.presenter2 = new FeedbackPresenterProvider(apiConfig, appComponent).provideFeedbackPresenter();
        Lifecycle lifecycle = getLifecycle();
        FeedbackView feedbackView = this.presenter2;
        if (feedbackView != null) {
            // Registering as a lifecycle observer lets the presenter follow the activity's
            // lifecycle; attachPresenter then hands it this activity as the callback for results.
            lifecycle.addObserver(feedbackView);
            FeedbackView feedbackView2 = this.presenter2;
            if (feedbackView2 != null) {
                feedbackView2.attachPresenter(this);
                getBinding3().edtName.setOnFocusChangeListener(new AppFeedbackFocusListener(this));
                getBinding3().edtPhone.setOnFocusChangeListener(new AppFeedbackFocusListener2(this));
                EditText editText = getBinding3().edtFeedback;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.edtFeedback");
                ViewUtils.addTextWatcher(editText, null, null, new AppFeedbackTextWatcher(this), 3);
                TextView textView = getBinding3().btnSendFeedback;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.btnSendFeedback");
                // The send button starts at 30% opacity. Nothing here disables it, so
                // onFeedbackPressed still does its own length check.
                textView.setAlpha(0.3f);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public final void onFeedbackPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Editable text = getBinding3().edtFeedback.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.edtFeedback.text");
        // Trimmed feedback shorter than 10 characters is rejected with a hint toast; for example "
        // too short " trims to 9 characters, and nothing is sent.
        if (kotlin.text.StringsKt.trim(text).length() < 10) {
            ToastUtil.showResource(R.string.feedback_condition);
            return;
        }
        EditText editText = getBinding3().edtFeedback;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.edtFeedback");
        // The keyboard is hidden only after the text passes the check, so a rejected attempt
        // leaves it open for editing.
        ViewUtils.hideKeyboard(editText);
        FeedbackView feedbackView = this.presenter2;
        if (feedbackView != null) {
            Editable text2 = getBinding3().edtFeedback.getText();
            Intrinsics.checkNotNullExpressionValue(text2, "binding.edtFeedback.text");
            // Mask 7 sets bits 0 to 2, so the Kotlin default-argument helper ignores the 0, null,
            // null placeholders and uses the defaults for the first three parameters. The feedback
            // is sent trimmed, while the name and phone are passed exactly as typed.
            FeedbackView.LifecycleHelper.submitFeedback$default(feedbackView, 0, null, null, kotlin.text.StringsKt.trim(text2).toString(), getBinding3().edtName.getText().toString(), getBinding3().edtPhone.getText().toString(), 7);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public final void onSeekUser(UserInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        CharSequence text = getBinding3().edtName.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.edtName.text");
        // User details only fill an empty name field, so a name the user already typed is kept and
        // the other fields stay as they are. Once the name is filled in, that field is locked and
        // the phone label and field are hidden.
        if (text.length() == 0) {
            getBinding3().edtName.setText(info.getDisplayName());
            EditText editText = getBinding3().edtName;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.edtName");
            ViewUtils.disable(editText);
            TextView textView = getBinding3().txtPhone;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.txtPhone");
            ViewUtils.hide(textView);
            EditText editText2 = getBinding3().edtPhone;
            Intrinsics.checkNotNullExpressionValue(editText2, "binding.edtPhone");
            ViewUtils.hide(editText2);
        }
    }

    @Override
    public final void onSeekFailed(Throwable th) {
        // A null throwable is treated as a successful submission: a success toast is shown and the
        // screen closes. A real error is shown as a toast and the form stays open.
        if (th == null) {
            ToastUtil.showResource(R.string.feedback_success);
            finish();
            return;
        }
        ToastUtil.showError(th);
    }

    public final void onBackPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        onBackPressed();
    }
}
