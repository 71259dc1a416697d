/*
 * Binds the quiz summary screen: a loading include, a content container, a banner image, title,
 * description, correct-answer and point texts, share and close buttons, a toolbar and a close
 * icon. inflate builds fragment_quiz_summary and passes the root to bind. bind checks all eleven
 * ids in order before building anything. The loading include is wrapped in its LottieBinding only
 * in the constructor call, after every lookup has succeeded.
 */
package com.garrato.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import app.binding.LottieBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

public final class FragmentQuizSummaryBinding implements ViewBinding {
  public final View rootView;
  /**
   * Unlike the other fields this one is a wrapper binding, built from the view found under the
   * loading id.
   */
  public final LottieBinding loading;
  public final View containerContent;
  public final RoundedImageView rivBanner;
  public final TextView txtTitle;
  public final TextView txtDesc;
  public final TextView txtCorrectAnswer;
  public final TextView txtPoint;
  public final TextView btnShareResult;
  public final TextView btnClose;
  public final LinearLayout toolbar;
  public final ImageView ivClose;

  public FragmentQuizSummaryBinding(View rootView, LottieBinding loading, View containerContent, RoundedImageView rivBanner, TextView txtTitle, TextView txtDesc, TextView txtCorrectAnswer, TextView txtPoint, TextView btnShareResult, TextView btnClose, LinearLayout toolbar, ImageView ivClose) {
    this.rootView = rootView;
    this.loading = loading;
    this.containerContent = containerContent;
    this.rivBanner = rivBanner;
    this.txtTitle = txtTitle;
    this.txtDesc = txtDesc;
    this.txtCorrectAnswer = txtCorrectAnswer;
    this.txtPoint = txtPoint;
    this.btnShareResult = btnShareResult;
    this.btnClose = btnClose;
    this.toolbar = toolbar;
    this.ivClose = ivClose;
  }

  public static FragmentQuizSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This always inflates without attaching, so bind receives the layout's own root; the addView
   * afterwards needs a non-null parent when attachToParent is true.
   */
  public static FragmentQuizSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quiz_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentQuizSummaryBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example, if
    // txtPoint is absent, the six earlier views were found, the exception names txtPoint, and
    // btnShareResult through ivClose are never looked up.
    missingId: {
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      id = R.id.containerContent;
      View containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }
      id = R.id.rivBanner;
      RoundedImageView rivBanner = ViewBindings.findChildViewById(rootView, id);
      if (rivBanner == null) {
        break missingId;
      }
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }
      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }
      id = R.id.txtCorrectAnswer;
      TextView txtCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtCorrectAnswer == null) {
        break missingId;
      }
      id = R.id.txtPoint;
      TextView txtPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint == null) {
        break missingId;
      }
      id = R.id.btnShareResult;
      TextView btnShareResult = ViewBindings.findChildViewById(rootView, id);
      if (btnShareResult == null) {
        break missingId;
      }
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }
      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      // LottieBinding.bind runs only here, after all eleven lookups succeeded, so a missing id is
      // always reported before the include is examined.
      return new FragmentQuizSummaryBinding(rootView, LottieBinding.bind(loading), containerContent, rivBanner, txtTitle, txtDesc, txtCorrectAnswer, txtPoint, btnShareResult, btnClose, toolbar, ivClose);
    }
    // Reached only through a break; the resource name comes from the root's own resources.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Returns the root given to bind, not the toolbar or the content container.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
