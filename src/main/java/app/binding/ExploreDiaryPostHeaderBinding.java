/*
 * Binds the header of a diary post in the explore feed: avatar, display name, a dot separator,
 * timestamp, a from-diary label, a follow label and a more icon. bind finds all seven under the
 * header view in a fixed order and throws on the first one absent, reporting its resource name.
 * Once all are found, it casts the header to its item type and passes everything to the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.ExploreDiaryPostHeaderItem;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;
import androidx.viewbinding.ViewBinding;

public final class ExploreDiaryPostHeaderBinding implements ViewBinding {
  @NonNull
  public final ExploreDiaryPostHeaderItem rootView;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final UsernameTextView txtDisplayName;

  @NonNull
  public final TextView txtDotAfterName;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtFromDiary;

  @NonNull
  public final TextView txtTimestamp;

  public ExploreDiaryPostHeaderBinding(@NonNull ExploreDiaryPostHeaderItem rootView,
      @NonNull ImageView icMore, @NonNull AvatarImageView ivAvatar,
      @NonNull UsernameTextView txtDisplayName, @NonNull TextView txtDotAfterName,
      @NonNull TextView txtFollow, @NonNull TextView txtFromDiary, @NonNull TextView txtTimestamp) {
    this.rootView = rootView;
    this.icMore = icMore;
    this.ivAvatar = ivAvatar;
    this.txtDisplayName = txtDisplayName;
    this.txtDotAfterName = txtDotAfterName;
    this.txtFollow = txtFollow;
    this.txtFromDiary = txtFromDiary;
    this.txtTimestamp = txtTimestamp;
  }

  @Override
  @NonNull
  public ExploreDiaryPostHeaderItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreDiaryPostHeaderBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after any break it is exactly the id that returned null;
    // with icMore and ivAvatar found but txtDisplayName absent, the message names txtDisplayName.
    int id;
    // Each break jumps past the constructor call to the exception, so a partly bound object is
    // never returned.
    missingId: {
      id = R.id.icMore;
      ImageView icMore = ViewBindings.findChildViewById(rootView, id);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AvatarImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.txtDisplayName;
      UsernameTextView txtDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplayName == null) {
        break missingId;
      }

      id = R.id.txtDotAfterName;
      TextView txtDotAfterName = ViewBindings.findChildViewById(rootView, id);
      if (txtDotAfterName == null) {
        break missingId;
      }

      id = R.id.txtFollow;
      TextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txtFromDiary;
      TextView txtFromDiary = ViewBindings.findChildViewById(rootView, id);
      if (txtFromDiary == null) {
        break missingId;
      }

      id = R.id.txtTimestamp;
      TextView txtTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (txtTimestamp == null) {
        break missingId;
      }

      // The cast comes last; if the root is not an ExploreDiaryPostHeaderItem, ClassCastException
      // is thrown even though every child was found.
      return new ExploreDiaryPostHeaderBinding((ExploreDiaryPostHeaderItem) rootView, icMore,
          ivAvatar, txtDisplayName, txtDotAfterName, txtFollow, txtFromDiary, txtTimestamp);
    }
    // getResourceName gives the package:type/name form of the id, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
