package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class InviteKakaFriendBinding implements ViewBinding {
  public final View rootView;

  public InviteKakaFriendBinding(View rootView) {
    this.rootView = rootView;
  }

  public static InviteKakaFriendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InviteKakaFriendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invite_kaka_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InviteKakaFriendBinding bind(View rootView) {
    return new InviteKakaFriendBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
