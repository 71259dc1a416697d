package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class ItemInvitationQuestBinding implements ViewBinding {
  public final View rootView;
  public final View root;
  public final View btnAction;
  public final TextView txtRewardRule;

  public ItemInvitationQuestBinding(View rootView, View btnAction, TextView txtRewardRule) {
    this.rootView = rootView;
    this.root = rootView;
    this.btnAction = btnAction;
    this.txtRewardRule = txtRewardRule;
  }

  public static ItemInvitationQuestBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnAction;
      View btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }
      id = R.id.txtRewardRule;
      TextView txtRewardRule = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardRule == null) {
        break missingId;
      }
      return new ItemInvitationQuestBinding(rootView, btnAction, txtRewardRule);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
