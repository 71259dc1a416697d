/*
 * Gives typed access to five children of a ChartRecordItem root. bind looks up avatar, type icon,
 * name, rank and title in that order and throws with the resource name of the first one it cannot
 * find. Otherwise it casts the root and builds the binding. The constructor only stores its
 * arguments, so code that builds an instance by hand must pass the views in declared order.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.ChartRecordItem;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import androidx.viewbinding.ViewBinding;

public final class ChartRecordItemBinding implements ViewBinding {
  @NonNull
  public final ChartRecordItem root;

  @NonNull
  public final AvatarImageView aivAvatar;

  /**
   * Kept as a plain View, so no cast is applied and a view of any class with this id is accepted.
   */
  @NonNull
  public final View icoType;

  @NonNull
  public final EllipsizedTextView txtName;

  /**
   * Typed as a plain TextView, unlike name and title, which must be EllipsizedTextView; a found
   * view of the wrong class throws ClassCastException at its cast in bind.
   */
  @NonNull
  public final TextView txtRank;

  @NonNull
  public final EllipsizedTextView txtTitle;

  public ChartRecordItemBinding(@NonNull ChartRecordItem rootView,
      @NonNull AvatarImageView avatar, @NonNull View typeIcon, @NonNull EllipsizedTextView name,
      @NonNull TextView rank, @NonNull EllipsizedTextView title) {
    this.root = rootView;
    this.aivAvatar = avatar;
    this.icoType = typeIcon;
    this.txtName = name;
    this.txtRank = rank;
    this.txtTitle = title;
  }

  @Override
  @NonNull
  public ChartRecordItem getRoot() {
    return root;
  }

  @NonNull
  public static ChartRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor-parameter order, and the first null breaks out before later ids
    // are assigned. If both txtName and txtRank were absent, only txtName would be reported.
    missingId: {
      id = R.id.aivAvatar;
      AvatarImageView avatar = (AvatarImageView) ViewBindings.findChildViewById(rootView, R.id.aivAvatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.icoType;
      View typeIcon = ViewBindings.findChildViewById(rootView, R.id.icoType);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.txtName;
      EllipsizedTextView name = (EllipsizedTextView) ViewBindings.findChildViewById(rootView, R.id.txtName);
      if (name == null) {
        break missingId;
      }

      id = R.id.txtRank;
      TextView rank = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtRank);
      if (rank == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      EllipsizedTextView title = (EllipsizedTextView) ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root of the wrong class
      // surfaces as ClassCastException rather than as the missing-id exception.
      return new ChartRecordItemBinding((ChartRecordItem) rootView, avatar, typeIcon, name, rank,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
