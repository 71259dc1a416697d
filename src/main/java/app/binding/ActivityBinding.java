package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class ActivityBinding implements ViewBinding {
  public final View rootView;
  public final View visualizerView;
  public final LinearLayout toolbar;
  public final View visualizer;
  public final TextView btnSelectImg;
  public final View surfaceA;
  public final View surfaceB;
  public final View videoPager;
  public final View controller;

  public ActivityBinding(View rootView, View visualizerView, LinearLayout toolbar, View visualizer, TextView btnSelectImg, View surfaceA, View surfaceB, View videoPager, View controller) {
    this.rootView = rootView;
    this.visualizerView = visualizerView;
    this.toolbar = toolbar;
    this.visualizer = visualizer;
    this.btnSelectImg = btnSelectImg;
    this.surfaceA = surfaceA;
    this.surfaceB = surfaceB;
    this.videoPager = videoPager;
    this.controller = controller;
  }

  public static ActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.visualizerView;
      View visualizerView = ViewBindings.findChildViewById(rootView, id);
      if (visualizerView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.visualizer;
      View visualizer = ViewBindings.findChildViewById(rootView, id);
      if (visualizer == null) {
        break missingId;
      }
      id = R.id.btnSelectImg;
      TextView btnSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectImg == null) {
        break missingId;
      }
      id = R.id.surfaceA;
      View surfaceA = ViewBindings.findChildViewById(rootView, id);
      if (surfaceA == null) {
        break missingId;
      }
      id = R.id.surfaceB;
      View surfaceB = ViewBindings.findChildViewById(rootView, id);
      if (surfaceB == null) {
        break missingId;
      }
      id = R.id.videoPager;
      View videoPager = ViewBindings.findChildViewById(rootView, id);
      if (videoPager == null) {
        break missingId;
      }
      id = R.id.controller;
      View controller = ViewBindings.findChildViewById(rootView, id);
      if (controller == null) {
        break missingId;
      }
      return new ActivityBinding(rootView, visualizerView, toolbar, visualizer, btnSelectImg, surfaceA, surfaceB, videoPager, controller);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
