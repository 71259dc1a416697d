/*
 * Groups the views of a playback overlay: a buffering frame, play and pause icons, position and
 * duration labels, and a DefaultTimeBar. Instances come only from the constructor, which stores
 * the references as passed with no lookup or null check.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class PlayerOverlayBinding implements ViewBinding {
  public final View rootView;
  public final FrameLayout buffering;
  public final TextView duration;
  public final ImageView exo_pause;
  public final ImageView exo_play;
  public final TextView position;
  public final DefaultTimeBar timeBar;
  public final FrameLayout lytOverlay;
  public final ImageView exoPause;
  public final ImageView exoPlay;

  public PlayerOverlayBinding(View rootView, FrameLayout buffering, TextView duration, ImageView exo_pause, ImageView exo_play, TextView position, DefaultTimeBar timeBar) {
    this.rootView = rootView;
    this.buffering = buffering;
    this.duration = duration;
    this.exo_pause = exo_pause;
    this.exo_play = exo_play;
    this.position = position;
    this.timeBar = timeBar;
    // lytOverlay, exoPause and exoPlay are second names for buffering, exo_pause and exo_play;
    // each pair is one object, so a change through either name acts on the same view.
    this.lytOverlay = buffering;
    this.exoPause = exo_pause;
    this.exoPlay = exo_play;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
