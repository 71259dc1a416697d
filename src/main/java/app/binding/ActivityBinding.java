/*
 * Binds the activity layout's views. inflate inflates the layout without attaching it, adds the
 * root itself when asked, and then calls bind. bind looks the ids up one by one, stops at the
 * first that is missing, and throws with that id's resource name. The videoPager view is an
 * included layout, wrapped in its own CurrentMvBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.player.visualizer.VisualizerView;
import com.google.android.exoplayer2.ui.PlayerControlView;

public final class ActivityBinding implements ViewBinding {
  /**
   * The inflated root itself; bind casts it, so the layout's root has to be a ConstraintLayout.
   */
  public final ConstraintLayout rootView;
  public final LinearLayout toolbar;
  public final VisualizerView visualizer;
  public final TextView btnSelectImg;
  public final SurfaceView surfaceA;
  public final SurfaceView surfaceB;
  public final CurrentMvBinding videoPager;
  public final PlayerControlView controller;
  public final ImageView btnBack;
  public final ImageView btnReport;
  public final TextView btnFinish;
  public final TextView btnRedo;

  public ActivityBinding(ConstraintLayout rootView, LinearLayout toolbar, VisualizerView visualizer, TextView btnSelectImg,
      SurfaceView surfaceA, SurfaceView surfaceB, CurrentMvBinding videoPager, PlayerControlView controller,
      ImageView btnBack, ImageView btnReport, TextView btnFinish, TextView btnRedo) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.visualizer = visualizer;
    this.btnSelectImg = btnSelectImg;
    this.surfaceA = surfaceA;
    this.surfaceB = surfaceB;
    this.videoPager = videoPager;
    this.controller = controller;
    this.btnBack = btnBack;
    this.btnReport = btnReport;
    this.btnFinish = btnFinish;
    this.btnRedo = btnRedo;
  }

  public static ActivityBinding inflate(LayoutInflater inflater) {
    // With no parent, attachToParent is false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  public static ActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the root is returned rather than the parent, and bind
    // can search it.
    View root = inflater.inflate(R.layout.activity, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBinding bind(View rootView) {
    // Holds the id looked up last, so the exception after the block names the one that failed.
    int id;
    // Each lookup breaks out of this block on null, and only the complete path reaches the return
    // inside it.
    missingId: {
      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.visualizer;
      VisualizerView visualizer = ViewBindings.findChildViewById(rootView, id);
      if (visualizer == null) {
        break missingId;
      }
      id = R.id.btnSelectImg;
      TextView btnSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectImg == null) {
        break missingId;
      }
      id = R.id.surfaceA;
      SurfaceView surfaceA = ViewBindings.findChildViewById(rootView, id);
      if (surfaceA == null) {
        break missingId;
      }
      id = R.id.surfaceB;
      SurfaceView surfaceB = ViewBindings.findChildViewById(rootView, id);
      if (surfaceB == null) {
        break missingId;
      }
      id = R.id.videoPager;
      // Found as a plain View because it is the root of an included layout; CurrentMvBinding.bind
      // wraps it when the binding is built.
      View videoPager = ViewBindings.findChildViewById(rootView, id);
      if (videoPager == null) {
        break missingId;
      }
      id = R.id.controller;
      PlayerControlView controller = ViewBindings.findChildViewById(rootView, id);
      if (controller == null) {
        break missingId;
      }
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btnReport;
      ImageView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }
      id = R.id.btnFinish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }
      id = R.id.btnRedo;
      TextView btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }
      return new ActivityBinding((ConstraintLayout) rootView, toolbar, visualizer, btnSelectImg, surfaceA, surfaceB,
          CurrentMvBinding.bind(videoPager), controller, btnBack, btnReport, btnFinish, btnRedo);
    }
    // Reached only through a break; getResourceName gives the id's full name, such as
    // package:id/name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
