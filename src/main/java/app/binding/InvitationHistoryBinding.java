/*
 * Holds a root View with point, content and time texts; the constructor takes point first, while
 * InvitationHistoryItemBinding takes content first, so arguments must be matched by name.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class InvitationHistoryBinding implements ViewBinding {
  public final View rootView;
  public final TextView txtPoint;
  public final TextView txtContent;
  public final TextView txtTime;

  public InvitationHistoryBinding(View rootView, TextView txtPoint, TextView txtContent, TextView txtTime) {
    this.rootView = rootView;
    this.txtPoint = txtPoint;
    this.txtContent = txtContent;
    this.txtTime = txtTime;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
