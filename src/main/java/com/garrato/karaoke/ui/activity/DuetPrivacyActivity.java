/*
 * Lets the user pick a duet privacy level from three rows and confirm it. Row taps pass a code to
 * the presenter's setCount, and showCount checks the one radio button that matches the code it
 * receives. The Done button calls increment on the presenter. The screen closes from the back
 * button or when showEmpty runs, and showError shows a toast. onCreate builds the presenter from
 * the app component's session settings and music api and attaches this activity as its view.
 */
package com.garrato.karaoke.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import app.api2.SessionSettings;
import app.binding.DuetPrivacyBinding;
import app.callback2.EqualizerView;
import app.di.component.AppComponent;
import app.presenter.CounterPresenter;
import app.social.DuetPrivacyPresenter;
import app.util.ToastUtil;

import dagger.internal.Preconditions;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.DuetPrivacyPresenterImpl;

public final class DuetPrivacyActivity extends BaseActivity implements EqualizerView, View.OnClickListener {
   /**
    * Set in onCreate; every click and callback goes through it.
    */
   public CounterPresenter presenter;

   // Inflates the layout and throws if a required child view is missing.
   @Override
   public final ViewBinding createBinding() {
      View rootView = this.getLayoutInflater().inflate(R.layout.activity_duet_privacy, null, false);
      // missingId is advanced before each lookup, so the exception names the first required view
      // not found.
      int missingId = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnBack);
      if (btnBack != null) {
         missingId = R.id.btnDone;
         Button btnDone = (Button) ViewBindings.findChildViewById(rootView, R.id.btnDone);
         if (btnDone != null) {
            missingId = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, R.id.divider1);
            if (divider1 != null) {
               missingId = R.id.divider2;
               View divider2 = ViewBindings.findChildViewById(rootView, R.id.divider2);
               if (divider2 != null) {
                  missingId = R.id.lbFriend;
                  // The three labels, like the header, must exist but are not kept in the binding.
                  if ((TextView) ViewBindings.findChildViewById(rootView, R.id.lbFriend) != null) {
                     missingId = R.id.lbPrivate;
                     if ((TextView) ViewBindings.findChildViewById(rootView, R.id.lbPrivate) != null) {
                        missingId = R.id.lbPublic;
                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.lbPublic) != null) {
                           missingId = R.id.lytHeader;
                           if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lytHeader) != null) {
                              // The root is cast to RelativeLayout before the remaining lookups,
                              // so a wrong root type fails here with ClassCastException.
                              RelativeLayout root = (RelativeLayout) rootView;
                              missingId = R.id.rdFriend;
                              RadioButton rdFriend = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rdFriend);
                              if (rdFriend != null) {
                                 missingId = R.id.rdPrivate;
                                 RadioButton rdPrivate = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rdPrivate);
                                 if (rdPrivate != null) {
                                    missingId = R.id.rdPublic;
                                    RadioButton rdPublic = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rdPublic);
                                    if (rdPublic != null) {
                                       missingId = R.id.rowFriend;
                                       RelativeLayout rowFriend = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rowFriend);
                                       if (rowFriend != null) {
                                          missingId = R.id.rowPrivate;
                                          RelativeLayout rowPrivate = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rowPrivate);
                                          if (rowPrivate != null) {
                                             missingId = R.id.rowPublic;
                                             RelativeLayout rowPublic = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rowPublic);
                                             if (rowPublic != null) {
                                                missingId = R.id.tvPublic;
                                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvPublic) != null) {
                                                   // Keeps the root, both buttons, both dividers, the
                                                   // three radio buttons and the three rows.
                                                   return new DuetPrivacyBinding(root, btnBack, btnDone, divider1, divider2, rdFriend, rdPrivate, rdPublic, rowFriend, rowPrivate, rowPublic);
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

      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final CounterPresenter getPresenter() {
      return this.presenter;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(((DuetPrivacyBinding) this.getBinding()).root);
      this.setupFullScreen();
      AppComponent component = ZkApp.Companion.getAppComponent();
      SessionSettings sessionSettings;
      // sessionSettings is assigned inside the first argument; the second is the app's api.
      this.presenter = new DuetPrivacyPresenterImpl(new DuetPrivacyPresenter(Preconditions.checkNotNullFromComponent(sessionSettings = component.getSessionSettings()), component.getMusicApi()));
      this.getLifecycle().addObserver(this.getPresenter());
      // Registered as a lifecycle observer, then attached with this activity as its view.
      this.getPresenter().attachPresenter(this);
      ((DuetPrivacyBinding) this.getBinding()).btnBack.setOnClickListener(this);
      ((DuetPrivacyBinding) this.getBinding()).rowPublic.setOnClickListener(this);
      ((DuetPrivacyBinding) this.getBinding()).rowFriend.setOnClickListener(this);
      ((DuetPrivacyBinding) this.getBinding()).rowPrivate.setOnClickListener(this);
      ((DuetPrivacyBinding) this.getBinding()).btnDone.setOnClickListener(this);
   }

   @Override
   public void onClick(View view) {
      // A boxed Integer lets a null view map to null, and every branch tests for null before
      // unboxing, so a null view does nothing.
      Integer viewId;
      if (view != null) {
         viewId = view.getId();
      } else {
         viewId = null;
      }

      // The ids are compared in turn and the first match wins; an unlisted id falls through with
      // no effect.
      if (viewId != null && viewId == R.id.rowPublic) {
         // Row taps do not check any radio button here; only showCount changes them.
         this.getPresenter().setCount(0);
      } else if (viewId != null && viewId == R.id.rowFriend) {
         this.getPresenter().setCount(1);
      } else if (viewId != null && viewId == R.id.rowPrivate) {
         // The private row sends 10, not 2, which is the code showCount handles as private.
         this.getPresenter().setCount(10);
      } else if (viewId != null && viewId == R.id.btnDone) {
         // Done does not close the screen itself; showEmpty does.
         this.getPresenter().increment();
      } else if (viewId != null && viewId == R.id.btnBack) {
         // Back closes without sending anything to the presenter.
         this.finish();
      }
   }

   // 0 = public, 1 = friends, 10 = private.
   @Override
   public final void showCount(int privacy) {
      // Each known code checks exactly one radio and clears the other two; for example, 1 leaves
      // only rdFriend checked.
      if (privacy != 0) {
         if (privacy != 1) {
            // Any code other than 0, 1 or 10 leaves the radios as they are.
            if (privacy == 10) {
               ((DuetPrivacyBinding) this.getBinding()).rdPublic.setChecked(false);
               ((DuetPrivacyBinding) this.getBinding()).rdFriend.setChecked(false);
               ((DuetPrivacyBinding) this.getBinding()).rdPrivate.setChecked(true);
            }
         } else {
            ((DuetPrivacyBinding) this.getBinding()).rdPublic.setChecked(false);
            ((DuetPrivacyBinding) this.getBinding()).rdFriend.setChecked(true);
            ((DuetPrivacyBinding) this.getBinding()).rdPrivate.setChecked(false);
         }
      } else {
         ((DuetPrivacyBinding) this.getBinding()).rdPublic.setChecked(true);
         ((DuetPrivacyBinding) this.getBinding()).rdFriend.setChecked(false);
         ((DuetPrivacyBinding) this.getBinding()).rdPrivate.setChecked(false);
      }
   }

   @Override
   public final void showEmpty() {
      // An empty result from the presenter closes the screen.
      this.finish();
   }

   @Override
   public final void showError(Throwable throwable) {
      // Errors only show a toast, and the screen stays open.
      ToastUtil.showError(throwable);
   }
}
