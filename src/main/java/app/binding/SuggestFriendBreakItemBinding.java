/*
 * Binds a friend-suggestion break item whose root is a SuggestFriendBreakItem: bind finds the
 * txtMore view and three SubSuggestFriendBreakItem children, then casts the root. There is no
 * inflate method, so callers pass an already inflated view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.SubSuggestFriendBreakItem;
import com.garrato.karaoke.ui.adapter.item.SuggestFriendBreakItem;

public final class SuggestFriendBreakItemBinding implements ViewBinding {
  public final SuggestFriendBreakItem rootView;
  public final TextView txtMore;
  public final SubSuggestFriendBreakItem vieFriend1;
  public final SubSuggestFriendBreakItem vieFriend2;
  public final SubSuggestFriendBreakItem vieFriend3;

  public SuggestFriendBreakItemBinding(SuggestFriendBreakItem rootView, TextView txtMore, SubSuggestFriendBreakItem vieFriend1, SubSuggestFriendBreakItem vieFriend2, SubSuggestFriendBreakItem vieFriend3) {
    this.rootView = rootView;
    this.txtMore = txtMore;
    this.vieFriend1 = vieFriend1;
    this.vieFriend2 = vieFriend2;
    this.vieFriend3 = vieFriend3;
  }

  /**
   * rootView must itself be a SuggestFriendBreakItem; the cast runs only after all four children
   * are found, so a wrong root type surfaces as a ClassCastException rather than the missing-view
   * exception.
   */
  public static SuggestFriendBreakItemBinding bind(View rootView) {
    int id;
    // A break exits this block with id set to the lookup that failed.
    missingId: {
      id = R.id.txtMore;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }
      id = R.id.vieFriend1;
      SubSuggestFriendBreakItem vieFriend1 = ViewBindings.findChildViewById(rootView, id);
      if (vieFriend1 == null) {
        break missingId;
      }
      id = R.id.vieFriend2;
      SubSuggestFriendBreakItem vieFriend2 = ViewBindings.findChildViewById(rootView, id);
      if (vieFriend2 == null) {
        break missingId;
      }
      id = R.id.vieFriend3;
      SubSuggestFriendBreakItem vieFriend3 = ViewBindings.findChildViewById(rootView, id);
      if (vieFriend3 == null) {
        break missingId;
      }
      return new SuggestFriendBreakItemBinding((SuggestFriendBreakItem) rootView, txtMore, vieFriend1, vieFriend2, vieFriend3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Returns the cast root, already typed as the item class.
   */
  @Override
  public SuggestFriendBreakItem getRoot() {
    return rootView;
  }
}
