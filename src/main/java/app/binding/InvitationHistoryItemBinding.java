/*
 * Holds an InvitationHistoryItem row's content, point and time texts; all three share the TextView
 * type, so the constructor compiles with them in any order, and getRoot returns the row typed as
 * InvitationHistoryItem.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.InvitationHistoryItem;

public final class InvitationHistoryItemBinding implements ViewBinding {
  public final InvitationHistoryItem rootView;
  public final TextView txtContent;
  public final TextView txtPoint;
  public final TextView txtTime;

  public InvitationHistoryItemBinding(InvitationHistoryItem rootView, TextView txtContent, TextView txtPoint, TextView txtTime) {
    this.rootView = rootView;
    this.txtContent = txtContent;
    this.txtPoint = txtPoint;
    this.txtTime = txtTime;
  }

  @Override
  public InvitationHistoryItem getRoot() {
    return rootView;
  }
}
