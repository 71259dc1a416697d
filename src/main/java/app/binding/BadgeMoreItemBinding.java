/*
 * Holds a BadgeMoreItem root with an image button and a text. The constructor stores both
 * references, and getRoot returns the item without widening it to View.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.BadgeMoreItem;

public final class BadgeMoreItemBinding implements ViewBinding {
  public final BadgeMoreItem rootView;
  public final ImageView btnMore;
  public final TextView txtMore;

  public BadgeMoreItemBinding(BadgeMoreItem rootView, ImageView btnMore, TextView txtMore) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.txtMore = txtMore;
  }

  @Override
  public BadgeMoreItem getRoot() {
    return rootView;
  }
}
