/*
 * Collects feedback about one or more comments: five option check boxes, a free-text field that
 * only counts while the fifth box is ticked, and optional name and phone fields. onCreate builds
 * and attaches a presenter, reads the comment ids from the launching intent and wires listeners to
 * every field. updateSendButton decides whether sending is allowed, and onFeedbackPressed joins
 * the selected option numbers into a comma list and passes them to the presenter's submitFeedback.
 * The SeekCallback methods pre-fill the name from a UserInfo, or either close the screen with a
 * success toast or show an error.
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

import app.di.component.AppComponent;
import app.di.component.FeedbackPresenterProvider;
import app.model2.UserInfo;
import app.binding.CommentFeedbackBinding;
import app.presenter.FeedbackView;
import app.ui.callbacks.CommentFeedbackCheckListener;
import app.ui.callbacks.CommentFeedbackCheckListener2;
import app.ui.callbacks.CommentFeedbackTextListener;
import app.ui.callbacks.CommentNameFocusListener;
import app.ui.callbacks.CommentPhoneFocusListener;
import app.ui.callbacks.FeedbackCheckListener2;
import app.ui.callbacks.FeedbackCheckListenerAlt;
import app.ui.callbacks.FeedbackSwitchListener;
import app.ui.view.ViewUtils;
import app.util.ApiConfig;
import app.util.ToastUtil;
import app.view.NotificationSettingsView;
import app.callback2.SeekCallback;
import app.intent.IntentFactory;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class CommentFeedbackActivity extends BaseActivity<CommentFeedbackBinding> implements SeekCallback {
  public static final int DEFAULT_VALUE = 0;

  public FeedbackView presenter;

  /**
   * Starts empty and is replaced in onCreate by the "comment_ids" intent extra, which is passed
   * unchanged to submitFeedback.
   */
  public String commentIds = "";
  /**
   * Option numbers read by updateSendButton and onFeedbackPressed; the list order is the order of
   * the submitted comma list, and duplicates would be sent as they stand.
   */
  public final ArrayList<Integer> selectedOptions = new ArrayList<>();

  @Override
  public final CommentFeedbackBinding createBinding() {
    // Inflated without a parent, so the root LinearLayout is handed to the binding and attached
    // later by setContentView.
    View view = getLayoutInflater().inflate(R.layout.activity_feedback_comment, null, false);
    // Holds the id being looked up, so after a break it names the first view that was not found.
    int id;
    // Each required child view must exist; otherwise report the first missing id
    missingId: {
      id = R.id.boxCheck1;
      CheckBox boxCheck1 = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (boxCheck1 == null) break missingId;
      id = R.id.boxCheck2;
      CheckBox boxCheck2 = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (boxCheck2 == null) break missingId;
      id = R.id.boxCheck3;
      CheckBox boxCheck3 = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (boxCheck3 == null) break missingId;
      id = R.id.boxCheck4;
      CheckBox boxCheck4 = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (boxCheck4 == null) break missingId;
      id = R.id.boxCheck5;
      CheckBox boxCheck5 = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (boxCheck5 == null) break missingId;
      id = R.id.btnBack;
      // btnBack, lytHeader and txtName are only checked for presence; they are not passed into the
      // binding.
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
      id = R.id.btnSendFeedback;
      TextView btnSendFeedback = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (btnSendFeedback == null) break missingId;
      id = R.id.edtFeedback;
      EditText edtFeedback = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (edtFeedback == null) break missingId;
      id = R.id.edtName;
      EditText edtName = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (edtName == null) break missingId;
      id = R.id.edtPhone;
      EditText edtPhone = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (edtPhone == null) break missingId;
      id = R.id.lytHeader;
      if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
      id = R.id.lytInfo;
      ScrollView lytInfo = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (lytInfo == null) break missingId;
      id = R.id.row1;
      FrameLayout row1 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (row1 == null) break missingId;
      id = R.id.row2;
      FrameLayout row2 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (row2 == null) break missingId;
      id = R.id.row3;
      FrameLayout row3 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (row3 == null) break missingId;
      id = R.id.row4;
      FrameLayout row4 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (row4 == null) break missingId;
      id = R.id.row5;
      FrameLayout row5 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (row5 == null) break missingId;
      id = R.id.txtName;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
      id = R.id.txtPhone;
      TextView txtPhone = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (txtPhone == null) break missingId;
      return new CommentFeedbackBinding((LinearLayout) view, boxCheck1, boxCheck2, boxCheck3, boxCheck4,
          boxCheck5, btnSendFeedback, edtFeedback, edtName, edtPhone, lytInfo, row1, row2, row3, row4, row5,
          txtPhone);
    }
    // Resolves the numeric id to its resource name so the exception message is readable.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding's root must be set as content before the presenter or listeners touch any view.
    setContentView(getBinding().getRoot());
    setupFullScreen();

    Context context = ZkApp.context;
    AppComponent appComponent = ZkApp.Companion.getAppComponent();
    ApiConfig settings = new ApiConfig(2);
    presenter = new FeedbackPresenterProvider(settings, appComponent).provideFeedbackPresenter();
    // Registered as a lifecycle observer before attachPresenter(this) hands it this activity.
    getLifecycle().addObserver(presenter);
    presenter.attachPresenter(this);

      String stringExtra = getIntent().getStringExtra("comment_ids");
      // Throws if the activity was started without the "comment_ids" extra, so launch it through
      // Navigator.createIntent.
      Intrinsics.checkNotNull(stringExtra);
      commentIds = stringExtra;

      getBinding().edtName.setOnFocusChangeListener(new CommentNameFocusListener(this));
      getBinding().edtPhone.setOnFocusChangeListener(new CommentPhoneFocusListener(this));

      EditText edtFeedback = getBinding().edtFeedback;
      Intrinsics.checkNotNullExpressionValue(edtFeedback, "binding.edtFeedback");
      // Only the text-change listener is supplied; the two nulls and the 3 are passed through to
      // ViewUtils.addTextWatcher unchanged.
      ViewUtils.addTextWatcher(edtFeedback, null, null, new CommentFeedbackTextListener(this), 3);

      getBinding().boxCheck1.setOnCheckedChangeListener(new FeedbackCheckListener2(this, 0));
      getBinding().boxCheck2.setOnCheckedChangeListener(new FeedbackCheckListenerAlt(this, 0));
      getBinding().boxCheck3.setOnCheckedChangeListener(new FeedbackSwitchListener(this, 0));
      getBinding().boxCheck4.setOnCheckedChangeListener(new CommentFeedbackCheckListener(this));
      getBinding().boxCheck5.setOnCheckedChangeListener(new CommentFeedbackCheckListener2(this));

      View btnSendFeedback = getBinding().btnSendFeedback;
      Intrinsics.checkNotNullExpressionValue(btnSendFeedback, "binding.btnSendFeedback");
      // Starts dimmed, before any option is selected or any text is typed.
      btnSendFeedback.setAlpha(0.3f);
  }

  public final void onFeedbackPressed(View view) {
      Intrinsics.checkNotNullParameter(view, "view");

      // Free text is checked first and only when box 5 is ticked: for example, "  too loud  "
      // trims to 9 characters, so the toast is shown and nothing is sent, even if other options
      // are selected.
      if (getBinding().boxCheck5.isChecked()) {
          Editable text = getBinding().edtFeedback.getText();
          Intrinsics.checkNotNullExpressionValue(text, "binding.edtFeedback.text");
          if (StringsKt.trim(text).length() < 10) {
              NotificationSettingsView settings = ToastUtil.settings;
              ToastUtil.showResource(R.string.feedback_condition);
              return;
          }
      }

      // updateSendButton refreshes the button state and returns whether sending is allowed; if
      // not, the press does nothing.
      if (updateSendButton()) {
          EditText edtFeedback = getBinding().edtFeedback;
          Intrinsics.checkNotNullExpressionValue(edtFeedback, "binding.edtFeedback");
          ViewUtils.hideKeyboard(edtFeedback);

          FeedbackView presenter = this.presenter;
          if (presenter == null) {
              // presenter is null only if onCreate has not run; this throws instead of calling a
              // method on null.
              Intrinsics.throwUninitializedPropertyAccessException("presenter");
              throw null;
          }
          String commentIds = this.commentIds;
          ArrayList<Integer> selectedOptions = this.selectedOptions;
          // i counts positions so that no comma follows the last element; the negative check
          // guards against the counter wrapping past Integer.MAX_VALUE.
          int i = 0;
          String string = "";
          for (Object obj2 : selectedOptions) {
              int next = i + 1;
              if (i < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
              }
              int intValue = ((Number)obj2).intValue();
              StringBuilder sb = new StringBuilder();
              sb.append(string);
              sb.append(intValue);
              // For selectedOptions [2, 4], the last index is 1: i=0 gives "2,", then i=1 gives
              // "2,4". An empty list leaves string as "".
              sb.append(i < CollectionsKt.getLastIndex(selectedOptions) ? "," : "");
              string = sb.toString();
              i = next;
          }
          String contentFeedback;
          // Text is sent only with box 5 ticked; otherwise an empty string goes to the presenter
          // even if the field holds text.
          if (getBinding().boxCheck5.isChecked()) {
              Editable text = getBinding().edtFeedback.getText();
              Intrinsics.checkNotNullExpressionValue(text, "binding.edtFeedback.text");
              contentFeedback = StringsKt.trim(text).toString();
          } else {
              contentFeedback = "";
          }
          // The first argument is always 10; name and phone are sent as typed, untrimmed and
          // possibly empty.
          presenter.submitFeedback(10, commentIds, string, contentFeedback, getBinding().edtName.getText()
              .toString(), getBinding().edtPhone.getText()
              .toString());
      }
  }

  @Override
  public final void onSeekUser(UserInfo info) {
    Intrinsics.checkNotNullParameter(info, "info");
    // Fills the name only when the field is still empty, so text the user has already typed is
    // never overwritten; the phone label and field are hidden only in that same case.
    if (getBinding().edtName.getText().length() == 0) {
      getBinding().edtName.setText(info.getDisplayName());

      EditText edtName = getBinding().edtName;
      Intrinsics.checkNotNullExpressionValue(edtName, "binding.edtName");
      ViewUtils.requestFocus(edtName);

      TextView txtPhone = getBinding().txtPhone;
      Intrinsics.checkNotNullExpressionValue(txtPhone, "binding.txtPhone");
      ViewUtils.hideView(txtPhone);

      EditText edtPhone = getBinding().edtPhone;
      Intrinsics.checkNotNullExpressionValue(edtPhone, "binding.edtPhone");
      ViewUtils.hideView(edtPhone);
    }
  }

  @Override
  public final void onSeekFailed(Throwable error) {
    // A null error is treated as success: a success toast is shown and the activity finishes. Any
    // non-null error is shown as a toast and the screen stays open.
    if (error == null) {
      NotificationSettingsView settings = ToastUtil.settings;
      ToastUtil.showResource(R.string.feedback_success);
      finish();
    } else {
      NotificationSettingsView settings = ToastUtil.settings;
      ToastUtil.showError(error);
    }
  }

  /**
   * Click handler that takes a View and delegates to the standard back handling.
   */
  public final void onBackPressed(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    onBackPressed();
  }

  public final boolean updateSendButton() {
      // True when at least one option is in selectedOptions, or when none is but box 5 is ticked
      // and the trimmed text has at least 10 characters. For example, no options plus "great app"
      // (9 characters) gives false.
      boolean anyChecked;
      boolean noneSelected = selectedOptions.isEmpty();
      if (!noneSelected) {
          anyChecked = true;
      } else if (getBinding().boxCheck5.isChecked()) {
          Editable text = getBinding().edtFeedback.getText();
          Intrinsics.checkNotNullExpressionValue(text, "binding.edtFeedback.text");
          anyChecked = StringsKt.trim(text).length() >= 10 ? true : false;
      } else {
          anyChecked = false;
      }
      TextView btnSendFeedback = getBinding().btnSendFeedback;
      Intrinsics.checkNotNullExpressionValue(btnSendFeedback, "binding.btnSendFeedback");
      // The button is enabled or disabled on every call, so this can be called from any listener
      // to keep it in sync.
      if (anyChecked) {
          ViewUtils.enableView(btnSendFeedback);
      } else {
          ViewUtils.disableView(btnSendFeedback);
      }
      return anyChecked;
  }

  /**
   * Builds the launch intent with the "comment_ids" extra that onCreate requires.
   */
  public static final class Navigator {
    public static Intent createIntent(Context context, String commentIds) {
        return IntentFactory.createIntent(context, CommentFeedbackActivity.class, "comment_ids", commentIds);
    }
  }
}
