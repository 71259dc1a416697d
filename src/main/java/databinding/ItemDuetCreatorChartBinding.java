/*
 * Binds an item whose root is a DuetCreatorChartItem view. It exposes three numbered sets of
 * background, level, name and avatar views, plus the bgMyRank, txtMyRank and ivMyAvatar views, a
 * title and two labels. bind is the only factory here: it finds eighteen children by id in a fixed
 * order, casts the root, and passes everything to the constructor. Any absent child stops it with
 * a NullPointerException naming that id.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.DuetCreatorChartItem;
import com.garrato.karaoke.ui.widget.LevelView;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.textview.BlinkTextView;
import com.garrato.karaoke.ui.widget.textview.FitUsernameTextView;

public final class ItemDuetCreatorChartBinding implements ViewBinding {
  /**
   * This field is typed as DuetCreatorChartItem rather than View, so getRoot returns that type and
   * callers can use its own methods without a cast.
   */
  public final DuetCreatorChartItem rootView;
  public final View bgMyRank;
  public final View vieBackground1;
  public final LevelView level1;
  public final LevelView level2;
  public final LevelView level3;
  public final TextView txtMyRank;
  public final View vieBackground2;
  public final TextView txtTitle;
  public final View vieBackground3;
  public final FitUsernameTextView txtName1;
  public final FitUsernameTextView txtName2;
  public final FitUsernameTextView txtName3;
  public final ImageView ivMyAvatar;
  public final AvatarImageView aivAvatar1;
  public final AvatarImageView aivAvatar2;
  public final AvatarImageView aivAvatar3;
  public final TextView txtToday;
  public final BlinkTextView txtMore;

  /**
   * The arguments are positional with repeated types: three LevelView, three FitUsernameTextView,
   * three AvatarImageView, and several View and TextView. A swapped pair therefore compiles, so
   * bind's call must keep exactly this order for each numbered view to land in its own field.
   */
  public ItemDuetCreatorChartBinding(DuetCreatorChartItem rootView, View bgMyRank, View vieBackground1, LevelView level1, LevelView level2, LevelView level3, TextView txtMyRank, View vieBackground2, TextView txtTitle, View vieBackground3, FitUsernameTextView txtName1, FitUsernameTextView txtName2, FitUsernameTextView txtName3, ImageView ivMyAvatar, AvatarImageView aivAvatar1, AvatarImageView aivAvatar2, AvatarImageView aivAvatar3, TextView txtToday, BlinkTextView txtMore) {
    this.rootView = rootView;
    this.bgMyRank = bgMyRank;
    this.vieBackground1 = vieBackground1;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.txtMyRank = txtMyRank;
    this.vieBackground2 = vieBackground2;
    this.txtTitle = txtTitle;
    this.vieBackground3 = vieBackground3;
    this.txtName1 = txtName1;
    this.txtName2 = txtName2;
    this.txtName3 = txtName3;
    this.ivMyAvatar = ivMyAvatar;
    this.aivAvatar1 = aivAvatar1;
    this.aivAvatar2 = aivAvatar2;
    this.aivAvatar3 = aivAvatar3;
    this.txtToday = txtToday;
    this.txtMore = txtMore;
  }

  public static ItemDuetCreatorChartBinding bind(View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the view that failed. For
    // example, if txtName2 and ivMyAvatar are both absent, the message names txtName2, because its
    // lookup comes first.
    missingId: {
      id = R.id.bgMyRank;
      // The generic lookup casts its result to the declared type here. A view of a different class
      // under this id therefore throws ClassCastException at this line instead of reaching the
      // null check.
      View bgMyRank = ViewBindings.findChildViewById(rootView, id);
      if (bgMyRank == null) {
        break missingId;
      }
      id = R.id.vieBackground1;
      View vieBackground1 = ViewBindings.findChildViewById(rootView, id);
      if (vieBackground1 == null) {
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
      id = R.id.txtMyRank;
      TextView txtMyRank = ViewBindings.findChildViewById(rootView, id);
      if (txtMyRank == null) {
        break missingId;
      }
      id = R.id.vieBackground2;
      View vieBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (vieBackground2 == null) {
        break missingId;
      }
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }
      id = R.id.vieBackground3;
      View vieBackground3 = ViewBindings.findChildViewById(rootView, id);
      if (vieBackground3 == null) {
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
      id = R.id.ivMyAvatar;
      ImageView ivMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAvatar == null) {
        break missingId;
      }
      id = R.id.aivAvatar1;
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
      id = R.id.txtToday;
      TextView txtToday = ViewBindings.findChildViewById(rootView, id);
      if (txtToday == null) {
        break missingId;
      }
      id = R.id.txtMore;
      BlinkTextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }
      // The cast of rootView runs only after all eighteen lookups succeed. A root that holds every
      // child but is not a DuetCreatorChartItem therefore fails with ClassCastException, not with
      // the missing-view message.
      return new ItemDuetCreatorChartBinding((DuetCreatorChartItem) rootView, bgMyRank, vieBackground1, level1, level2, level3, txtMyRank, vieBackground2, txtTitle, vieBackground3, txtName1, txtName2, txtName3, ivMyAvatar, aivAvatar1, aivAvatar2, aivAvatar3, txtToday, txtMore);
    }
    // The message joins the fixed prefix with the package:id/entry name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public DuetCreatorChartItem getRoot() {
    return rootView;
  }
}
