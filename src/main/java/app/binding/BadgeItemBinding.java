/*
 * Holds one badge cell, with its image and name text, under a BadgeItem root. Fields are set once
 * in the constructor, and getRoot returns the BadgeItem with its own type.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.BadgeItem;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class BadgeItemBinding implements ViewBinding {
  public final BadgeItem rootView;
  public final ImageView ivBadge;
  public final EllipsizedTextView txtName;

  public BadgeItemBinding(BadgeItem rootView, ImageView ivBadge, EllipsizedTextView txtName) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.txtName = txtName;
  }

  @Override
  public BadgeItem getRoot() {
    return rootView;
  }
}
