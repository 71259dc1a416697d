/*
 * Collects feedback or a report about one beat through six check boxes, a free-text field and
 * optional name and phone fields. onCreate builds a presenter, registers it as a lifecycle
 * observer, attaches this activity to it and reads the beat id and report flag from the launching
 * intent. isFormValid decides whether the send button is enabled. onFeedbackPressed joins the
 * selected option numbers and passes them to the presenter with the text and contact fields. The
 * SeekCallback overrides handle the outcome: a null error counts as success, and a user record can
 * prefill the name.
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
import androidx.viewbinding.ViewBinding;

import app.binding.BeatFeedbackBinding;
import app.callback2.SeekCallback;
import app.ui.callbacks.BeatFeedbackCheckListener;
import app.ui.callbacks.BeatFeedbackCheckListener2;
import app.ui.callbacks.BeatFeedbackCheckListener3;
import app.ui.callbacks.BeatFeedbackTextLambda;
import app.ui.callbacks.BeatNameHintFocusListener;
import app.ui.callbacks.CheckedChangeHandler;
import app.ui.callbacks.FeedbackCheckedListener;
import app.ui.callbacks.FeedbackOptionToggleListener;
import app.ui.callbacks.PhoneHintFocusListener;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import app.di.component.AppComponent;
import app.di.component.FeedbackPresenterProvider;

import app.ui.view.ViewUtils;

import app.intent.IntentFactory;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import app.model2.UserInfo;

import app.view.BaseView;
import app.presenter.FeedbackView;

import app.util.ApiConfig;
import app.util.ToastUtil;

import kotlin.text.StringsKt;

public final class BeatFeedbackActivity extends BaseActivity implements SeekCallback {
   /**
    * Starts as "" but is replaced in onCreate by the "beat_id" extra, which is null when the extra
    * is absent; it is passed unchanged to submitFeedback.
    */
   public String beatId = "";
   /**
    * Selected option numbers, in insertion order; isFormValid treats an empty list as nothing
    * chosen, and onFeedbackPressed joins every entry, so a duplicate would appear twice in the
    * submitted list.
    */
   public final ArrayList<Integer> selectedItems = new ArrayList<>();
   /**
    * Assigned in onCreate, so onFeedbackPressed and onSeekFailed depend on onCreate having run
    * first.
    */
   public FeedbackView presenter;
   /**
    * Read from the "is_report" extra, which defaults to false; it only chooses which success toast
    * is shown.
    */
   public boolean isReport;
   public static final int START_INDEX = 0;

   @Override
   public final ViewBinding createBinding() {
      // The layout is inflated without a parent, and its root view itself becomes the content in
      // onCreate.
      View view = getLayoutInflater().inflate(R.layout.activity_feedback_beat, null, false);
      // missingId is set before each lookup, so the first lookup that returns null leaves that
      // view's id here for the exception; lookups run in a fixed order and stop at the first miss.
      int missingId = R.id.boxCheck1;
      CheckBox boxCheck1 = (CheckBox) ViewBindings.findChildViewById(view, R.id.boxCheck1);
      if (boxCheck1 != null) {
         missingId = R.id.boxCheck2;
         CheckBox boxCheck2 = (CheckBox) ViewBindings.findChildViewById(view, R.id.boxCheck2);
         if (boxCheck2 != null) {
            missingId = R.id.boxCheck3;
            CheckBox boxCheck3 = (CheckBox) ViewBindings.findChildViewById(view, R.id.boxCheck3);
            if (boxCheck3 != null) {
               missingId = R.id.boxCheck4;
               CheckBox boxCheck4 = (CheckBox) ViewBindings.findChildViewById(view, R.id.boxCheck4);
               if (boxCheck4 != null) {
                  missingId = R.id.boxCheck5;
                  CheckBox boxCheck5 = (CheckBox) ViewBindings.findChildViewById(view, R.id.boxCheck5);
                  if (boxCheck5 != null) {
                     missingId = R.id.boxCheck6;
                     CheckBox boxCheck6 = (CheckBox) ViewBindings.findChildViewById(view, R.id.boxCheck6);
                     if (boxCheck6 != null) {
                        missingId = R.id.btnBack;
                        // btnBack, lytHeader and txtName are only checked for presence and are not
                        // kept in the binding.
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.btnBack) != null) {
                           missingId = R.id.btnSendFeedback;
                           TextView btnSendFeedback = (TextView) ViewBindings.findChildViewById(view, R.id.btnSendFeedback);
                           if (btnSendFeedback != null) {
                              missingId = R.id.edtFeedback;
                              EditText edtFeedback = (EditText) ViewBindings.findChildViewById(view, R.id.edtFeedback);
                              if (edtFeedback != null) {
                                 missingId = R.id.edtName;
                                 EditText edtName = (EditText) ViewBindings.findChildViewById(view, R.id.edtName);
                                 if (edtName != null) {
                                    missingId = R.id.edtPhone;
                                    EditText edtPhone = (EditText) ViewBindings.findChildViewById(view, R.id.edtPhone);
                                    if (edtPhone != null) {
                                       missingId = R.id.lytHeader;
                                       if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.lytHeader) != null) {
                                          missingId = R.id.lytInfo;
                                          ScrollView lytInfo = (ScrollView) ViewBindings.findChildViewById(view, R.id.lytInfo);
                                          if (lytInfo != null) {
                                             missingId = R.id.row1;
                                             FrameLayout row1 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.row1);
                                             if (row1 != null) {
                                                missingId = R.id.row2;
                                                FrameLayout row2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.row2);
                                                if (row2 != null) {
                                                   missingId = R.id.row3;
                                                   FrameLayout row3 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.row3);
                                                   if (row3 != null) {
                                                      missingId = R.id.row4;
                                                      FrameLayout row4 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.row4);
                                                      if (row4 != null) {
                                                         missingId = R.id.row5;
                                                         FrameLayout row5 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.row5);
                                                         if (row5 != null) {
                                                            missingId = R.id.row6;
                                                            FrameLayout row6 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.row6);
                                                            if (row6 != null) {
                                                               missingId = R.id.txtName;
                                                               if ((TextView) ViewBindings.findChildViewById(view, R.id.txtName) != null) {
                                                                  missingId = R.id.txtPhone;
                                                                  TextView txtPhone = (TextView) ViewBindings.findChildViewById(view, R.id.txtPhone);
                                                                  if (txtPhone != null) {
                                                                     // The root is cast to LinearLayout, so the layout's
                                                                     // root element must be one.
                                                                     return new BeatFeedbackBinding((LinearLayout) view, boxCheck1, boxCheck2, boxCheck3, boxCheck4, boxCheck5, boxCheck6, btnSendFeedback, edtFeedback, edtName, edtPhone, lytInfo, row1, row2, row3, row4, row5, row6, txtPhone);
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
         }
      }

      // Reached only after a failed lookup; for example, if edtName is absent, the message ends
      // with edtName's resource name.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onSeekFailed(Throwable error) {
      // A null error is the success case.
      if (error == null) {
         int message;
         if (this.isReport) {
            message = R.string.beat_reported;
         } else {
            message = R.string.feedback_success;
         }
         ToastUtil.showResource(message);

         // With box 5 checked, finishing is deferred: the presenter receives a LegalLinkHandler,
         // which opens the legal link if there is one and then finishes this activity.
         if (((BeatFeedbackBinding) this.getBinding()).boxCheck5.isChecked()) {
            FeedbackView presenter = this.presenter;
            presenter.setFeedbackListener(new LegalLinkHandler(this));
         } else {
            this.finish();
         }
      } else {
         // On failure the activity stays open, so the form is kept and can be sent again.
         ToastUtil.showError(error);
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(((BeatFeedbackBinding) this.getBinding()).rootView);
      this.setupFullScreen();
      AppComponent component = ZkApp.Companion.getAppComponent();
      ApiConfig apiConfig = new ApiConfig(2);
      // The presenter is built from the app-wide component together with a new ApiConfig.
      this.presenter = new FeedbackPresenterProvider(apiConfig, component).provideFeedbackPresenter();
      Lifecycle lifecycle = this.getLifecycle();
      FeedbackView presenter = this.presenter;
      // Registering the presenter as an observer lets it follow this activity's lifecycle, and
      // attachPresenter hands it this activity as the callback target.
      lifecycle.addObserver(presenter);
      presenter.attachPresenter(this);
      // getStringExtra returns null when the extra is missing, which overwrites the "" default.
      String beatId = this.getIntent().getStringExtra("beat_id");
      this.beatId = beatId;
      this.isReport = this.getIntent().getBooleanExtra("is_report", false);
      ((BeatFeedbackBinding) this.getBinding()).edtName.setOnFocusChangeListener(new BeatNameHintFocusListener(this));
      ((BeatFeedbackBinding) this.getBinding()).edtPhone.setOnFocusChangeListener(new PhoneHintFocusListener(this));
      EditText edtFeedback = ((BeatFeedbackBinding) this.getBinding()).edtFeedback;
      // mask 3: the first two callbacks keep their defaults
      ViewUtils.addTextListener(edtFeedback, null, null, new BeatFeedbackTextLambda(this), 3);
      ((BeatFeedbackBinding) this.getBinding()).boxCheck1.setOnCheckedChangeListener(new BeatFeedbackCheckListener(this));
      ((BeatFeedbackBinding) this.getBinding()).boxCheck2.setOnCheckedChangeListener(new BeatFeedbackCheckListener2(this));
      ((BeatFeedbackBinding) this.getBinding()).boxCheck3.setOnCheckedChangeListener(new BeatFeedbackCheckListener3(this));
      ((BeatFeedbackBinding) this.getBinding()).boxCheck4.setOnCheckedChangeListener(new FeedbackCheckedListener(this, 0));
      ((BeatFeedbackBinding) this.getBinding()).boxCheck5.setOnCheckedChangeListener(new FeedbackOptionToggleListener(this, 0));
      ((BeatFeedbackBinding) this.getBinding()).boxCheck6.setOnCheckedChangeListener(new CheckedChangeHandler(this, 0));
      View btnSendFeedback = ((BeatFeedbackBinding) this.getBinding()).btnSendFeedback;
      // The send button starts at 0.3 alpha, and isFormValid enables or disables it afterwards.
      btnSendFeedback.setAlpha(0.3F);
   }

   /**
    * Takes a View so it can serve as a click handler, then delegates to the normal back handling.
    */
   public final void onBackPressed(View view) {
      this.onBackPressed();
   }

   /**
    * When box 6 is checked, its text must reach 10 characters after StringsKt.trim, even if other items are
    * selected. Only this path shows the condition toast; isFormValid only disables the button.
    */
   public final void onFeedbackPressed(View view) {
      if (((BeatFeedbackBinding) this.getBinding()).boxCheck6.isChecked()) {
         Editable text = ((BeatFeedbackBinding) this.getBinding()).edtFeedback.getText();
         if (StringsKt.trim(text).length() < 10) {
            ToastUtil.showResource(R.string.feedback_condition);
            return;
         }
      }

      // isFormValid also updates the button and fails when nothing is selected and box 6 is off.
      if (this.isFormValid()) {
         EditText edtFeedback = ((BeatFeedbackBinding) this.getBinding()).edtFeedback;
         ViewUtils.hideKeyboard(edtFeedback);
         FeedbackView presenter = this.presenter;
         String beatId = this.beatId;
         ArrayList<Integer> selectedItems = this.selectedItems;
         int index = 0;
         String items = "";

         // joins the selected items with commas
         for (Object item : selectedItems) {
            int nextIndex = index + 1;
            // index only turns negative if the count overflows past Integer.MAX_VALUE;
            // throwIndexOverflow throws, so the throw null after it is never reached.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }
            int value = ((Number) item).intValue();
            // A comma follows every item except the last; for [3, 1, 6], the last index is 2, so
            // the steps give "3,", then "3,1,", then "3,1,6". An empty list leaves "".
            items = new StringBuilder().append(items).append(value).append(index < CollectionsKt.getLastIndex(selectedItems) ? "," : "").toString();
            index = nextIndex;
         }

         String feedback;
         // The free text is sent only when box 6 is checked; otherwise "" is sent, even if the
         // field holds text.
         if (((BeatFeedbackBinding) this.getBinding()).boxCheck6.isChecked()) {
            Editable text = ((BeatFeedbackBinding) this.getBinding()).edtFeedback.getText();
            feedback = StringsKt.trim(text).toString();
         } else {
            feedback = "";
         }

         // Name and phone are sent exactly as typed, untrimmed and possibly empty.
         presenter.submitFeedback(4, beatId, items, feedback, ((BeatFeedbackBinding) this.getBinding()).edtName.getText().toString(), ((BeatFeedbackBinding) this.getBinding()).edtPhone.getText().toString());
      }
   }

   @Override
   public final void onSeekUser(UserInfo info) {
      CharSequence text = ((BeatFeedbackBinding) this.getBinding()).edtName.getText();
      // The name is prefilled only while the field is empty, so a typed name is never overwritten;
      // the phone label and field are hidden only in that case too.
      if (text.length() == 0) {
         ((BeatFeedbackBinding) this.getBinding()).edtName.setText(info.getDisplayName());
         EditText edtName = ((BeatFeedbackBinding) this.getBinding()).edtName;
         ViewUtils.moveCursorToEnd(edtName);
         TextView txtPhone = ((BeatFeedbackBinding) this.getBinding()).txtPhone;
         ViewUtils.hide(txtPhone);
         EditText edtPhone = ((BeatFeedbackBinding) this.getBinding()).edtPhone;
         ViewUtils.hide(edtPhone);
      }
   }

   public final boolean isFormValid() {
      // Any selected item makes the form valid without looking at the box 6 text;
      // onFeedbackPressed applies that length check separately.
      boolean isEmpty = this.selectedItems.isEmpty();
      boolean valid = true;
      // with no selected item, a long enough free-text feedback is required
      if (isEmpty) {
         if (((BeatFeedbackBinding) this.getBinding()).boxCheck6.isChecked()) {
            Editable text = ((BeatFeedbackBinding) this.getBinding()).edtFeedback.getText();
            // For example, with nothing selected and box 6 checked, "  too short " trims to 9
            // characters, so the form is invalid; 10 or more characters make it valid.
            if (StringsKt.trim(text).length() < 10) {
               valid = false;
            }
         } else {
            valid = false;
         }
      }

      // The button state is updated on every call, so calling this method has a visible side
      // effect.
      TextView btnSendFeedback = ((BeatFeedbackBinding) this.getBinding()).btnSendFeedback;
      if (valid) {
         ViewUtils.enable(btnSendFeedback);
      } else {
         ViewUtils.disable(btnSendFeedback);
      }

      return valid;
   }

   public static final class Launcher {
      public static Intent createIntent(Context context, String beatId, boolean isReport) {
         // The extra keys "beat_id" and "is_report" must match the keys read in onCreate.
         Intent intent = IntentFactory.createIntent(context, BeatFeedbackActivity.class, "beat_id", beatId);
         intent.putExtra("is_report", isReport);
         return intent;
      }
   }
}
