/*
 * Shows the user's profile drafts in a full-screen activity with a back button. createBinding
 * inflates the layout and checks each required child in turn. onCreate sets the bound root as
 * content, puts a ProfileDraftsFragment into the container and wires the back button to a small
 * listener that calls onBackPressed.
 */
package com.garrato.karaoke.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.binding.DraftBinding;
import app.feed.ProfileDraftsFragment;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DraftActivity extends BaseActivity {
   // Inflates the layout and throws if a required child view is missing.
   @Override
   public final ViewBinding createBinding() {
      View rootView = this.getLayoutInflater().inflate(R.layout.activity_draft, null, false);
      // missingId always holds the id about to be looked up, so when a lookup fails the exception
      // names the first missing view.
      int missingId = R.id.actionBack;
      ImageView actionBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.actionBack);
      if (actionBack != null) {
         missingId = R.id.fragContainer;
         FrameLayout fragContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragContainer);
         if (fragContainer != null) {
            missingId = R.id.toolbar;
            // The toolbar must exist but is not kept in the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar) != null) {
               missingId = R.id.tvTitle;
               TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
               if (tvTitle != null) {
                  // The root is cast to LinearLayout, so the layout's top view must be one.
                  return new DraftBinding((LinearLayout) rootView, actionBack, fragContainer, tvTitle);
               }
            }
         }
      }

      // getResourceName turns the numeric id into its package-qualified name for the message.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(((DraftBinding) this.getBinding()).root);
      this.setupFullScreen();
      FragmentManager supportFragmentManager = this.getSupportFragmentManager();
      FragmentTransaction transaction = supportFragmentManager.beginTransaction();
      // replace runs on every onCreate, including recreation, so each new activity instance swaps
      // a fresh fragment into the container.
      transaction.replace(((DraftBinding) this.getBinding()).fragContainer.getId(), new ProfileDraftsFragment(), null);
      // commitAllowingStateLoss does not throw if the state was already saved, but the transaction
      // may then be lost on restore.
      transaction.commitAllowingStateLoss();
      ImageView actionBack = ((DraftBinding) this.getBinding()).actionBack;
      ViewUtils.setOnClickListener(actionBack, new DraftActivity.Draft(this));
   }

   // Closes the screen when the back button is tapped.
   static final class Draft extends Lambda<Unit> implements Function1<View, Unit> {
      final DraftActivity this$0;

      Draft(DraftActivity activity) {
         super(1);
         this.this$0 = activity;
      }

      @Override
      public final Unit invoke(View view) {
         // Uses onBackPressed rather than finish, so the toolbar button follows the same path as
         // the system back key.
         this.this$0.onBackPressed();
         return Unit.INSTANCE;
      }
   }
}
