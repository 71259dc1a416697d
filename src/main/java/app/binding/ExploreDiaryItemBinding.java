/*
 * Binds an ExploreDiaryItem root to a background view, a RoundedImageView and a UsernameTextView.
 * bind searches for three ids in order and stops at the first absent one, throwing a
 * NullPointerException with its resource name. Otherwise it casts the root and returns the
 * binding.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.ExploreDiaryItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import androidx.viewbinding.ViewBinding;

public final class ExploreDiaryItemBinding implements ViewBinding {
  @NonNull
  public final ExploreDiaryItem root;

  /**
   * Filled from R.id.bgCircle and kept as a plain View, so no class is enforced for it.
   */
  @NonNull
  public final View background;

  /**
   * Filled from R.id.rivAvatar; a view with that id but another class throws ClassCastException at
   * its cast in bind.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final UsernameTextView name;

  public ExploreDiaryItemBinding(@NonNull ExploreDiaryItem rootView, @NonNull View background,
      @NonNull RoundedImageView avatar, @NonNull UsernameTextView name) {
    this.root = rootView;
    this.background = background;
    this.avatar = avatar;
    this.name = name;
  }

  @Override
  @NonNull
  public ExploreDiaryItem getRoot() {
    return root;
  }

  @NonNull
  public static ExploreDiaryItemBinding bind(@NonNull View rootView) {
    int id;
    // Consider a layout holding bgCircle and rivAvatar but no txtName: id is left at R.id.txtName
    // when the third lookup returns null, and that is the entry the message names.
    missingId: {
      id = R.id.bgCircle;
      View background = ViewBindings.findChildViewById(rootView, R.id.bgCircle);
      if (background == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView avatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.rivAvatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.txtName;
      UsernameTextView name = (UsernameTextView) ViewBindings.findChildViewById(rootView, R.id.txtName);
      if (name == null) {
        break missingId;
      }

      return new ExploreDiaryItemBinding((ExploreDiaryItem) rootView, background, avatar, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
