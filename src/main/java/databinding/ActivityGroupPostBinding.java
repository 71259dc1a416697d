package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class ActivityGroupPostBinding implements ViewBinding {
  public final View rootView;
  public final View root;
  public final View status;
  public final View message;
  public final View hashtag;
  public final ViewStub contentStub;
  public final View footer;

  public ActivityGroupPostBinding(View rootView, View status, View message, View hashtag, ViewStub contentStub, View footer) {
    this.rootView = rootView;
    this.root = rootView;
    this.status = status;
    this.message = message;
    this.hashtag = hashtag;
    this.contentStub = contentStub;
    this.footer = footer;
  }

  public static ActivityGroupPostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGroupPostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGroupPostBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }
      id = R.id.message;
      View message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      id = R.id.hashtag;
      View hashtag = ViewBindings.findChildViewById(rootView, id);
      if (hashtag == null) {
        break missingId;
      }
      id = R.id.contentStub;
      ViewStub contentStub = ViewBindings.findChildViewById(rootView, id);
      if (contentStub == null) {
        break missingId;
      }
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      return new ActivityGroupPostBinding(rootView, status, message, hashtag, contentStub, footer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
