/*
 * Holds typed references to the child views of a check-in quest list item whose root is a
 * CheckInQuestItem. The static bind looks up each required child by resource id in a fixed order.
 * It builds the binding only when all five are found, and otherwise throws naming the first id not
 * found. getRoot hands back the same root view that bind was given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.CheckInQuestItem;

public final class CheckInQuestItemBinding implements ViewBinding {
  @NonNull
  public final CheckInQuestItem rootView;

  @NonNull
  public final ImageView icCheck;

  @NonNull
  public final ImageView ivQuest;

  @NonNull
  public final TextView txtPosition;

  @NonNull
  public final TextView txtValue;

  @NonNull
  public final View viewFrameActivated;

  public CheckInQuestItemBinding(@NonNull CheckInQuestItem rootView, @NonNull ImageView icCheck,
      @NonNull ImageView ivQuest, @NonNull TextView txtPosition, @NonNull TextView txtValue,
      @NonNull View viewFrameActivated) {
    this.rootView = rootView;
    this.icCheck = icCheck;
    this.ivQuest = ivQuest;
    this.txtPosition = txtPosition;
    this.txtValue = txtValue;
    this.viewFrameActivated = viewFrameActivated;
  }

  @Override
  @NonNull
  public CheckInQuestItem getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInQuestItemBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skips the return and falls through to
    // the exception below; only a full set of five views reaches the constructor.
    missingId: {
      id = R.id.icCheck;
      ImageView icCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icCheck == null) {
        break missingId;
      }

      id = R.id.ivQuest;
      ImageView ivQuest = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuest == null) {
        break missingId;
      }

      id = R.id.txtPosition;
      TextView txtPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      id = R.id.viewFrameActivated;
      View viewFrameActivated = ViewBindings.findChildViewById(rootView, id);
      if (viewFrameActivated == null) {
        break missingId;
      }

      // The cast assumes the root is a CheckInQuestItem; any other view type makes this throw
      // ClassCastException rather than the missing-view exception below.
      return new CheckInQuestItemBinding((CheckInQuestItem) rootView, icCheck, ivQuest, txtPosition,
          txtValue, viewFrameActivated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
