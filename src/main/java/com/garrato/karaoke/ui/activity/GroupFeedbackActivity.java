/*
 * Runs a report form: it inflates and checks the layout, sets the toolbar title from the "xType"
 * extra, and attaches listeners to seven check boxes and the free-text field. The check listeners
 * get this activity, and validateForm reads the shared selectedIds list together with boxCheck7
 * and the text to decide whether the send button is enabled. On send, the selected ids are joined
 * into a comma list and passed with type, id, text, name and phone to the presenter's
 * submitFeedback. The presenter answers through the SeekCallback methods: onSeekUser fills in a
 * known user's name, and onSeekFailed with a null error counts as success.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.content.Intent;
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

import app.binding.ActivityFeedbackBinding;
import app.ui.callbacks.FeedbackCheckListener;
import app.ui.callbacks.FeedbackCheckListener2;
import app.ui.callbacks.FeedbackCheckListener3;
import app.ui.callbacks.FeedbackCheckListenerAlt;
import app.ui.callbacks.FeedbackSwitchListener;
import app.ui.callbacks.FeedbackSwitchListener2;
import app.ui.callbacks.GroupFeedbackCheckListener;
import app.ui.callbacks.GroupFeedbackTextWatcher;
import app.ui.callbacks.HintClearOnFocusListener;
import app.ui.callbacks.PhoneFocusListener;
import app.error.AppUtils;
import app.callback2.SeekCallback;
import app.di.component.AppComponent;
import app.di.component.FeedbackPresenterProvider;
import app.model2.UserInfo;
import app.presenter.FeedbackView;
import screen.ScreenBinding;
import kotlin.text.StringsKt;
import app.util.ApiConfig;
import app.util.ToastUtil;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import java.util.ArrayList;

public final class GroupFeedbackActivity extends BaseActivity implements SeekCallback {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created and attached in onCreate, so onFeedbackPressed relies on onCreate having run first.
     */
    public FeedbackView presenter;
    /**
     * Reason ids in the order they were added; that order is the order they appear in the
     * submitted comma list, and an empty list means no reason is chosen.
     */
    public final ArrayList<Integer> selectedIds = new ArrayList<>();

    public static final class FeedbackIntents {
        /**
         * xType 51 is the value onCreate maps to the post-report title, so screens opened this way
         * always show that title.
         */
        public static Intent createIntent(Context context, String postId) {
            Intent intent = new Intent(context, GroupFeedbackActivity.class);
            intent.putExtra("xId", postId);
            intent.putExtra("xType", 51);
            return intent;
        }
    }

    // Binds the layout's views; fails on the first required view that is missing.
    @Override
    public final ActivityFeedbackBinding createBinding() {
        // Inflated without a parent; the root is later cast to LinearLayout, so the layout's top
        // element must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_feedback_group, null, false);
        // Updated before each lookup so that, after a break, it names the first view that could
        // not be found.
        int missingId;
        // Any break leaves this labeled block and skips the return, ending at the throw below.
        missing:
        {
            missingId = R.id.boxCheck1;
            CheckBox boxCheck1 = (CheckBox) ViewBindings.findChildViewById(view, missingId);
            if (boxCheck1 == null) {
                break missing;
            }
            missingId = R.id.boxCheck2;
            CheckBox boxCheck2 = (CheckBox) ViewBindings.findChildViewById(view, missingId);
            if (boxCheck2 == null) {
                break missing;
            }
            missingId = R.id.boxCheck3;
            CheckBox boxCheck3 = (CheckBox) ViewBindings.findChildViewById(view, missingId);
            if (boxCheck3 == null) {
                break missing;
            }
            missingId = R.id.boxCheck4;
            CheckBox boxCheck4 = (CheckBox) ViewBindings.findChildViewById(view, missingId);
            if (boxCheck4 == null) {
                break missing;
            }
            missingId = R.id.boxCheck5;
            CheckBox boxCheck5 = (CheckBox) ViewBindings.findChildViewById(view, missingId);
            if (boxCheck5 == null) {
                break missing;
            }
            missingId = R.id.boxCheck6;
            CheckBox boxCheck6 = (CheckBox) ViewBindings.findChildViewById(view, missingId);
            if (boxCheck6 == null) {
                break missing;
            }
            missingId = R.id.boxCheck7;
            CheckBox boxCheck7 = (CheckBox) ViewBindings.findChildViewById(view, missingId);
            if (boxCheck7 == null) {
                break missing;
            }
            missingId = R.id.btnBack;
            // btnBack, lytHeader and txtName are only checked for presence; they are not passed to
            // the binding.
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = R.id.btnSendFeedback;
            TextView btnSendFeedback = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (btnSendFeedback == null) {
                break missing;
            }
            missingId = R.id.edtFeedback;
            EditText edtFeedback = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (edtFeedback == null) {
                break missing;
            }
            missingId = R.id.edtName;
            EditText edtName = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (edtName == null) {
                break missing;
            }
            missingId = R.id.edtPhone;
            EditText edtPhone = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (edtPhone == null) {
                break missing;
            }
            missingId = R.id.lytHeader;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = R.id.lytInfo;
            ScrollView lytInfo = (ScrollView) ViewBindings.findChildViewById(view, missingId);
            if (lytInfo == null) {
                break missing;
            }
            missingId = R.id.row1;
            FrameLayout row1 = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            if (row1 == null) {
                break missing;
            }
            missingId = R.id.row2;
            FrameLayout row2 = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            if (row2 == null) {
                break missing;
            }
            missingId = R.id.row3;
            FrameLayout row3 = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            if (row3 == null) {
                break missing;
            }
            missingId = R.id.row4;
            FrameLayout row4 = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            if (row4 == null) {
                break missing;
            }
            missingId = R.id.row5;
            FrameLayout row5 = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            if (row5 == null) {
                break missing;
            }
            missingId = R.id.row6;
            FrameLayout row6 = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            if (row6 == null) {
                break missing;
            }
            missingId = R.id.row7;
            FrameLayout row7 = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            if (row7 == null) {
                break missing;
            }
            missingId = R.id.toolbarTitle;
            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (toolbarTitle == null) {
                break missing;
            }
            missingId = R.id.txtName;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = R.id.txtPhone;
            TextView txtPhone = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (txtPhone == null) {
                break missing;
            }
            return new ActivityFeedbackBinding((LinearLayout) view, boxCheck1, boxCheck2, boxCheck3, boxCheck4,
                    boxCheck5, boxCheck6, boxCheck7, btnSendFeedback, edtFeedback, edtName, edtPhone, lytInfo,
                    row1, row2, row3, row4, row5, row6, row7, toolbarTitle, txtPhone);
        }
        // getResourceName gives the full "package:type/name" form of the failing id for the
        // exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content view comes from getBinding, so createBinding's result must already be in
        // place when onCreate runs.
        this.setContentView(((ActivityFeedbackBinding) this.getBinding()).root);
        this.setupFullScreen();
        AppComponent appComponent = ZkApp.AppComponentHolder.getComponent();
        ApiConfig apiConfig = new ApiConfig(2);
        this.presenter = new FeedbackPresenterProvider(apiConfig, appComponent).provideFeedbackPresenter();
        Lifecycle lifecycle = this.getLifecycle();
        // Registered as a lifecycle observer before attachPresenter, so the presenter follows this
        // activity's lifecycle from the start.
        lifecycle.addObserver(this.presenter);
        this.presenter.attachPresenter(this);
        ActivityFeedbackBinding binding = (ActivityFeedbackBinding) this.getBinding();
        TextView toolbarTitle = binding.toolbarTitle;
        // A missing extra gives -1, which falls to the generic title; for example 50 selects the
        // group title, 51 the post title, and anything else feedback_report.
        int type = this.getIntent().getIntExtra("xType", -1);
        int titleRes;
        if (type != 50) {
            if (type != 51) {
                titleRes = R.string.feedback_report;
            } else {
                titleRes = R.string.feedback_report_post;
            }
        } else {
            titleRes = R.string.feedback_report_group;
        }

        toolbarTitle.setText(this.getString(titleRes));
        binding.edtName.setOnFocusChangeListener(new HintClearOnFocusListener(binding));
        binding.edtPhone.setOnFocusChangeListener(new PhoneFocusListener(binding));
        EditText edtFeedback = binding.edtFeedback;
        ViewUtils.addTextChangedListener(edtFeedback, null, null, new GroupFeedbackTextWatcher(this), 3);
        binding.boxCheck1.setOnCheckedChangeListener(new FeedbackCheckListener(this, 0));
        binding.boxCheck2.setOnCheckedChangeListener(new GroupFeedbackCheckListener(this));
        binding.boxCheck3.setOnCheckedChangeListener(new FeedbackCheckListener3(this));
        binding.boxCheck4.setOnCheckedChangeListener(new FeedbackCheckListener2(this, 1));
        binding.boxCheck5.setOnCheckedChangeListener(new FeedbackCheckListenerAlt(this, 1));
        binding.boxCheck6.setOnCheckedChangeListener(new FeedbackSwitchListener(this, 1));
        // Unlike the other six, boxCheck7's listener also gets the binding.
        binding.boxCheck7.setOnCheckedChangeListener(new FeedbackSwitchListener2(binding, this));
        View btnSendFeedback = binding.btnSendFeedback;
        // The button starts at 30% opacity; after that its state is set only by validateForm
        // through ViewUtils.enable or disable.
        btnSendFeedback.setAlpha(0.3F);
    }

    /**
     * Takes a View so it can serve as a click handler, and simply delegates to the framework back
     * handling.
     */
    public final void onBackPressed(View view) {
        onBackPressed();
    }

    /**
     * When boxCheck7 is checked, the trimmed text must be at least 10 characters before anything
     * else runs. For example, "  hello  " trims to 5 and only shows the feedback_condition toast.
     * This holds even if other reasons are selected, which validateForm alone would accept.
     */
    public final void onFeedbackPressed(View view) {
        ActivityFeedbackBinding binding = (ActivityFeedbackBinding) this.getBinding();
        if (binding.boxCheck7.isChecked()) {
            Editable feedbackText = binding.edtFeedback.getText();
            if (StringsKt.trim(feedbackText).length() < 10) {
                ToastUtil.showResource(R.string.feedback_condition);
                return;
            }
        }

        // validateForm also sets the send button's state as a side effect, so a rejected press
        // leaves the button disabled.
        if (this.validateForm()) {
            EditText edtFeedback = binding.edtFeedback;
            ViewUtils.hideKeyboard(edtFeedback);
            FeedbackView presenter = this.presenter;
            int type = this.getIntent().getIntExtra("xType", -1);
            String id = this.getIntent().getStringExtra("xId");
            // A missing "xId" is sent as an empty string rather than null.
            if (id == null) {
                id = "";
            }

            ArrayList<Integer> ids = this.selectedIds;
            int index = 0;
            String reasons = "";
            // A comma follows each id whose position is below AppUtils.lastIndex(ids). If that is
            // the final position, [3, 5, 7] builds "3," then "3,5," then "3,5,7", and an empty
            // list leaves reasons as "".
            for (Integer selected : ids) {
                int intValue = ((Number) selected).intValue();
                reasons = new StringBuilder().append(reasons).append(intValue)
                        .append(index < AppUtils.lastIndex(ids) ? "," : "").toString();
                ++index;
            }

            String content;
            // The free text is sent only while boxCheck7 is checked, so text typed in the field is
            // dropped once the box is unchecked.
            if (binding.boxCheck7.isChecked()) {
                Editable feedbackText = binding.edtFeedback.getText();
                content = StringsKt.trim(feedbackText).toString();
            } else {
                content = "";
            }

            // Name and phone are sent as typed, untrimmed, and may be empty.
            String name = binding.edtName.getText().toString();
            String phone = binding.edtPhone.getText().toString();
            presenter.submitFeedback(type, id, reasons, content, name, phone);
        }
    }

    /**
     * Acts only while the name field is empty. It then fills in the user's display name, locks the
     * field, and hides the phone label and input. If the user has already typed a name, nothing
     * changes, including phone visibility.
     */
    @Override
    public final void onSeekUser(UserInfo info) {
        ActivityFeedbackBinding binding = (ActivityFeedbackBinding) this.getBinding();
        CharSequence nameText = binding.edtName.getText();
        if (nameText.length() == 0) {
            binding.edtName.setText(info.getDisplayName());
            EditText edtName = binding.edtName;
            ViewUtils.makeReadOnly(edtName);
            TextView txtPhone = binding.txtPhone;
            ViewUtils.hide(txtPhone);
            EditText edtPhone = binding.edtPhone;
            ViewUtils.hide(edtPhone);
        }

    }

    /**
     * A null error is the success signal: it shows feedback_success and closes the screen. Any
     * non-null error shows error_unknown and keeps the form open for another try.
     */
    @Override
    public final void onSeekFailed(Throwable error) {
        if (error == null) {
            ToastUtil.showResource(R.string.feedback_success);
            this.finish();
        } else {
            ToastUtil.showResource(R.string.error_unknown);
        }

    }

    // Valid when a reason is selected, or the free-text box is checked with at least 10 characters.
    public final boolean validateForm() {
        // A non-empty selection is valid whatever the text holds. With nothing selected, validity
        // depends on boxCheck7 and the trimmed length, so 9 characters fail and 10 pass.
        boolean empty = this.selectedIds.isEmpty();
        boolean valid = true;
        if (empty) {
            if (((ActivityFeedbackBinding) this.getBinding()).boxCheck7.isChecked()) {
                Editable feedbackText = ((ActivityFeedbackBinding) this.getBinding()).edtFeedback.getText();
                if (StringsKt.trim(feedbackText).length() < 10) {
                    valid = false;
                }
            } else {
                valid = false;
            }
        }

        // The button state is reapplied on every call, so each listener that calls this keeps the
        // button in step with the form.
        TextView btnSendFeedback = ((ActivityFeedbackBinding) this.getBinding()).btnSendFeedback;
        if (valid) {
            ViewUtils.enable(btnSendFeedback);
        } else {
            ViewUtils.disable(btnSendFeedback);
        }

        return valid;
    }
}
