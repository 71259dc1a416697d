/*
 * Binds a RecordItem root to its avatar, thumbnail, name, title and viewer views. bind looks up
 * the five children by id in a fixed order and builds the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id. getRoot hands back the
 * root typed as RecordItem.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.RecordItem;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

public final class RecordItemViewBinding implements ViewBinding {
  public final RecordItem rootView;
  public final AvatarImageView aivAvatar;
  public final RoundedImageView rivThumbnail;
  public final UsernameTextView txtName;
  public final EllipsizedTextView txtTitle;
  public final TextView txtViewer;

  public RecordItemViewBinding(RecordItem rootView, AvatarImageView aivAvatar, RoundedImageView rivThumbnail, UsernameTextView txtName, EllipsizedTextView txtTitle, TextView txtViewer) {
    this.rootView = rootView;
    this.aivAvatar = aivAvatar;
    this.rivThumbnail = rivThumbnail;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
    this.txtViewer = txtViewer;
  }

  public static RecordItemViewBinding bind(View rootView) {
    int id;
    // Labelled block: each failed lookup breaks to the throw below with id still set to the view
    // just tried. With aivAvatar and rivThumbnail found but txtName absent, id is R.id.txtName at
    // the break, txtTitle and txtViewer are never searched, and the message names txtName.
    missingId: {
      id = R.id.aivAvatar;
      AvatarImageView aivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (aivAvatar == null) {
        break missingId;
      }
      id = R.id.rivThumbnail;
      RoundedImageView rivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (rivThumbnail == null) {
        break missingId;
      }
      id = R.id.txtName;
      UsernameTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }
      id = R.id.txtTitle;
      EllipsizedTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }
      id = R.id.txtViewer;
      TextView txtViewer = ViewBindings.findChildViewById(rootView, id);
      if (txtViewer == null) {
        break missingId;
      }
      // rootView must be a RecordItem; any other View can pass every lookup yet fails here with
      // ClassCastException.
      return new RecordItemViewBinding((RecordItem) rootView, aivAvatar, rivThumbnail, txtName, txtTitle, txtViewer);
    }
    // getResourceName turns the numeric id into its readable resource name so the message
    // identifies the view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public RecordItem getRoot() {
    return rootView;
  }
}
