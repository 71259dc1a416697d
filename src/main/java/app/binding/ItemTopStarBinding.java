/*
 * Looks up and holds every child view of a top star item whose root is a TopStarItem. The children
 * come in three numbered sets, and each set has an avatar, a follow button, a status icon, a
 * level, a name, a "new" label, a background and a score view. The entry point is bind: it finds
 * each child by id in a fixed order and stops at the first one missing. Only when every child is
 * found does it cast the root and build the binding through the constructor, and getRoot then
 * returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.TopStarItem;
import com.garrato.karaoke.ui.widget.FireScoreView;
import com.garrato.karaoke.ui.widget.LevelView;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;
import com.garrato.karaoke.ui.widget.textview.FitUsernameTextView;

public final class ItemTopStarBinding implements ViewBinding {
  /**
   * The root is typed as TopStarItem, so bind can only succeed on a view of that class.
   */
  public final TopStarItem rootView;
  /**
   * Each kind of view appears three times, once for each of the suffixes 1, 2 and 3.
   */
  public final AvatarImageView aivAvatar1;
  public final AvatarImageView aivAvatar2;
  public final AvatarImageView aivAvatar3;
  public final ZoomableImageView btnFollow1;
  public final ZoomableImageView btnFollow2;
  public final ZoomableImageView btnFollow3;
  public final ImageView icoStatus1;
  public final ImageView icoStatus2;
  public final ImageView icoStatus3;
  public final LevelView level1;
  public final LevelView level2;
  public final LevelView level3;
  public final FitUsernameTextView txtName1;
  public final FitUsernameTextView txtName2;
  public final FitUsernameTextView txtName3;
  public final TextView txtNew1;
  public final TextView txtNew2;
  public final TextView txtNew3;
  public final View vieBackground1;
  public final View vieBackground2;
  public final View vieBackground3;
  public final FireScoreView vieScore1;
  public final FireScoreView vieScore2;
  public final FireScoreView vieScore3;

  /**
   * Stores all twenty-four child views plus the root without checking them; when the binding is
   * built through bind, none of them is null.
   */
  public ItemTopStarBinding(TopStarItem rootView, AvatarImageView aivAvatar1, AvatarImageView aivAvatar2, AvatarImageView aivAvatar3, ZoomableImageView btnFollow1, ZoomableImageView btnFollow2, ZoomableImageView btnFollow3, ImageView icoStatus1, ImageView icoStatus2, ImageView icoStatus3, LevelView level1, LevelView level2, LevelView level3, FitUsernameTextView txtName1, FitUsernameTextView txtName2, FitUsernameTextView txtName3, TextView txtNew1, TextView txtNew2, TextView txtNew3, View vieBackground1, View vieBackground2, View vieBackground3, FireScoreView vieScore1, FireScoreView vieScore2, FireScoreView vieScore3) {
    this.rootView = rootView;
    this.aivAvatar1 = aivAvatar1;
    this.aivAvatar2 = aivAvatar2;
    this.aivAvatar3 = aivAvatar3;
    this.btnFollow1 = btnFollow1;
    this.btnFollow2 = btnFollow2;
    this.btnFollow3 = btnFollow3;
    this.icoStatus1 = icoStatus1;
    this.icoStatus2 = icoStatus2;
    this.icoStatus3 = icoStatus3;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.txtName1 = txtName1;
    this.txtName2 = txtName2;
    this.txtName3 = txtName3;
    this.txtNew1 = txtNew1;
    this.txtNew2 = txtNew2;
    this.txtNew3 = txtNew3;
    this.vieBackground1 = vieBackground1;
    this.vieBackground2 = vieBackground2;
    this.vieBackground3 = vieBackground3;
    this.vieScore1 = vieScore1;
    this.vieScore2 = vieScore2;
    this.vieScore3 = vieScore3;
  }

  /**
   * Finds each required child of rootView by resource id and returns a binding that holds them, or
   * throws a NullPointerException naming the first id not found. The lookups run in the order of
   * the fields, so if both txtName2 and vieScore1 are absent, the message names txtName2 because
   * its check comes first.
   */
  public static ItemTopStarBinding bind(View rootView) {
    // Declared outside the labeled block so that the throw after it can read the id of the lookup
    // that failed; each break happens just after id is set, so id is always assigned by then.
    int id;
    // Breaking out of this block skips the return and lands on the throw below; finishing every
    // lookup returns from inside the block instead.
    missingId: {
      // Setting id before each lookup keeps the error message in step with the view being sought;
      // moving a lookup without its assignment would report the wrong name.
      id = R.id.aivAvatar1;
      // ViewBindings.findChildViewById returns null when no view with this id is found under
      // rootView, and that null is what the check below tests.
      AvatarImageView aivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (aivAvatar1 == null) {
        break missingId;
      }
      id = R.id.aivAvatar2;
      AvatarImageView aivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (aivAvatar2 == null) {
        break missingId;
      }
      id = R.id.aivAvatar3;
      AvatarImageView aivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (aivAvatar3 == null) {
        break missingId;
      }
      id = R.id.btnFollow1;
      ZoomableImageView btnFollow1 = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow1 == null) {
        break missingId;
      }
      id = R.id.btnFollow2;
      ZoomableImageView btnFollow2 = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow2 == null) {
        break missingId;
      }
      id = R.id.btnFollow3;
      ZoomableImageView btnFollow3 = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow3 == null) {
        break missingId;
      }
      id = R.id.icoStatus1;
      ImageView icoStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (icoStatus1 == null) {
        break missingId;
      }
      id = R.id.icoStatus2;
      ImageView icoStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (icoStatus2 == null) {
        break missingId;
      }
      id = R.id.icoStatus3;
      ImageView icoStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (icoStatus3 == null) {
        break missingId;
      }
      id = R.id.level1;
      LevelView level1 = ViewBindings.findChildViewById(rootView, id);
      if (level1 == null) {
        break missingId;
      }
      id = R.id.level2;
      LevelView level2 = ViewBindings.findChildViewById(rootView, id);
      if (level2 == null) {
        break missingId;
      }
      id = R.id.level3;
      LevelView level3 = ViewBindings.findChildViewById(rootView, id);
      if (level3 == null) {
        break missingId;
      }
      id = R.id.txtName1;
      FitUsernameTextView txtName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtName1 == null) {
        break missingId;
      }
      id = R.id.txtName2;
      FitUsernameTextView txtName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtName2 == null) {
        break missingId;
      }
      id = R.id.txtName3;
      FitUsernameTextView txtName3 = ViewBindings.findChildViewById(rootView, id);
      if (txtName3 == null) {
        break missingId;
      }
      id = R.id.txtNew1;
      TextView txtNew1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNew1 == null) {
        break missingId;
      }
      id = R.id.txtNew2;
      TextView txtNew2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNew2 == null) {
        break missingId;
      }
      id = R.id.txtNew3;
      TextView txtNew3 = ViewBindings.findChildViewById(rootView, id);
      if (txtNew3 == null) {
        break missingId;
      }
      id = R.id.vieBackground1;
      View vieBackground1 = ViewBindings.findChildViewById(rootView, id);
      if (vieBackground1 == null) {
        break missingId;
      }
      id = R.id.vieBackground2;
      View vieBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (vieBackground2 == null) {
        break missingId;
      }
      id = R.id.vieBackground3;
      View vieBackground3 = ViewBindings.findChildViewById(rootView, id);
      if (vieBackground3 == null) {
        break missingId;
      }
      id = R.id.vieScore1;
      FireScoreView vieScore1 = ViewBindings.findChildViewById(rootView, id);
      if (vieScore1 == null) {
        break missingId;
      }
      id = R.id.vieScore2;
      FireScoreView vieScore2 = ViewBindings.findChildViewById(rootView, id);
      if (vieScore2 == null) {
        break missingId;
      }
      id = R.id.vieScore3;
      FireScoreView vieScore3 = ViewBindings.findChildViewById(rootView, id);
      if (vieScore3 == null) {
        break missingId;
      }
      // The cast throws ClassCastException if rootView is not a TopStarItem, and it runs only
      // after all lookups succeed, so a missing child is reported before a wrong root type.
      return new ItemTopStarBinding((TopStarItem) rootView, aivAvatar1, aivAvatar2, aivAvatar3, btnFollow1, btnFollow2, btnFollow3, icoStatus1, icoStatus2, icoStatus3, level1, level2, level3, txtName1, txtName2, txtName3, txtNew1, txtNew2, txtNew3, vieBackground1, vieBackground2, vieBackground3, vieScore1, vieScore2, vieScore3);
    }
    // Turns the failing id into its full resource name through the root's Resources; for example,
    // a missing txtNew3 yields a message ending in a name of the form package:id/txtNew3.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Returns the TopStarItem root with its exact type, so callers can use its own methods.
   */
  @Override
  public TopStarItem getRoot() {
    return rootView;
  }
}
