/*
 * Binds a RecordCoachMarkLayout root to two text views and a pointer view. bind looks up
 * avsModeAction, avsModeHint and avsModePointer in that order and throws with the first missing
 * id. It then passes the cast root both as root and as markLayout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.layout.RecordCoachMarkLayout;

import androidx.viewbinding.ViewBinding;

public final class RecordCoachMarkBinding implements ViewBinding {
  @NonNull
  public final RecordCoachMarkLayout root;

  @NonNull
  public final TextView avsModeAction;

  @NonNull
  public final TextView avsModeHint;

  /**
   * A plain View, so the pointer can be a view of any class with that id.
   */
  @NonNull
  public final View avsModePointer;

  /**
   * The same object as root when built by bind.
   */
  @NonNull
  public final RecordCoachMarkLayout markLayout;

  public RecordCoachMarkBinding(@NonNull RecordCoachMarkLayout rootView,
      @NonNull TextView actionText, @NonNull TextView hintText, @NonNull View pointer,
      @NonNull RecordCoachMarkLayout markLayout) {
    this.root = rootView;
    this.avsModeAction = actionText;
    this.avsModeHint = hintText;
    this.avsModePointer = pointer;
    this.markLayout = markLayout;
  }

  @Override
  @NonNull
  public RecordCoachMarkLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecordCoachMarkBinding bind(@NonNull View rootView) {
    int id;
    // With avsModeAction present and avsModeHint absent, id is R.id.avsModeHint at the break, and
    // the pointer is never looked up.
    missingId: {
      id = R.id.avsModeAction;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.avsModeAction);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.avsModeHint;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, R.id.avsModeHint);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.avsModePointer;
      View pointer = ViewBindings.findChildViewById(rootView, R.id.avsModePointer);
      if (pointer == null) {
        break missingId;
      }

      // The root is cast after the child lookups, so a missing child is reported before a root of
      // the wrong class would be.
      RecordCoachMarkLayout markLayout = (RecordCoachMarkLayout) rootView;

      return new RecordCoachMarkBinding((RecordCoachMarkLayout) rootView, actionText, hintText,
          pointer, markLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
