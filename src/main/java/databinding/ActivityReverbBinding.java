/*
 * Holds the views of a scrollable screen: an ExoPlayer PlayerView, ten SeekBars each paired with a
 * TextView label named after the same setting, and five Buttons. The binding stores references
 * only and sets no listeners or values. A SeekBar is tied to its label by name alone, through the
 * shared prefix before Control and Label. getRoot returns the ScrollView root.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityReverbBinding implements ViewBinding {
  public final ScrollView rootView;
  /**
   * Each setting has a Control SeekBar followed by a Label TextView, and all fields are in
   * alphabetical order. Adding a setting needs two fields, two constructor parameters in matching
   * positions and two assignments.
   */
  public final SeekBar decayHFRatioControl;
  public final TextView decayHFRatioLabel;
  public final SeekBar decayTimeControl;
  public final TextView decayTimeLabel;
  public final SeekBar densityControl;
  public final TextView densityLabel;
  public final SeekBar diffusionControl;
  public final TextView diffusionLabel;
  /**
   * The Buttons sit between the SeekBar pairs in alphabetical order instead of being grouped, so
   * their constructor positions are spread across the list.
   */
  public final Button largeRoom;
  public final Button mediumHall;
  public final Button mediumRoom;
  /**
   * none is an ordinary Button field, one of the five.
   */
  public final Button none;
  /**
   * A view only: this binding attaches no player to it.
   */
  public final PlayerView playerView;
  public final SeekBar reflectionsDelayControl;
  public final TextView reflectionsDelayLabel;
  public final SeekBar reflectionsLevelControl;
  public final TextView reflectionsLevelLabel;
  public final SeekBar reverbDelayControl;
  public final TextView reverbDelayLabel;
  public final SeekBar reverbLevelControl;
  public final TextView reverbLevelLabel;
  public final SeekBar roomHFLevelControl;
  public final TextView roomHFLevelLabel;
  public final SeekBar roomLevelControl;
  public final TextView roomLevelLabel;
  public final Button smallRoom;

  /**
   * Takes 27 arguments: the root, ten SeekBar/TextView pairs, five Buttons and the PlayerView.
   * Many parameters share a type, so swapping two of the same type still type-checks and silently
   * binds the wrong view. Keep the order identical to the field list.
   */
  public ActivityReverbBinding(ScrollView rootView, SeekBar decayHFRatioControl, TextView decayHFRatioLabel, SeekBar decayTimeControl, TextView decayTimeLabel, SeekBar densityControl, TextView densityLabel, SeekBar diffusionControl, TextView diffusionLabel, Button largeRoom, Button mediumHall, Button mediumRoom, Button none, PlayerView playerView, SeekBar reflectionsDelayControl, TextView reflectionsDelayLabel, SeekBar reflectionsLevelControl, TextView reflectionsLevelLabel, SeekBar reverbDelayControl, TextView reverbDelayLabel, SeekBar reverbLevelControl, TextView reverbLevelLabel, SeekBar roomHFLevelControl, TextView roomHFLevelLabel, SeekBar roomLevelControl, TextView roomLevelLabel, Button smallRoom) {
    this.rootView = rootView;
    this.decayHFRatioControl = decayHFRatioControl;
    this.decayHFRatioLabel = decayHFRatioLabel;
    this.decayTimeControl = decayTimeControl;
    this.decayTimeLabel = decayTimeLabel;
    this.densityControl = densityControl;
    this.densityLabel = densityLabel;
    this.diffusionControl = diffusionControl;
    this.diffusionLabel = diffusionLabel;
    this.largeRoom = largeRoom;
    this.mediumHall = mediumHall;
    this.mediumRoom = mediumRoom;
    this.none = none;
    this.playerView = playerView;
    this.reflectionsDelayControl = reflectionsDelayControl;
    this.reflectionsDelayLabel = reflectionsDelayLabel;
    this.reflectionsLevelControl = reflectionsLevelControl;
    this.reflectionsLevelLabel = reflectionsLevelLabel;
    this.reverbDelayControl = reverbDelayControl;
    this.reverbDelayLabel = reverbDelayLabel;
    this.reverbLevelControl = reverbLevelControl;
    this.reverbLevelLabel = reverbLevelLabel;
    this.roomHFLevelControl = roomHFLevelControl;
    this.roomHFLevelLabel = roomHFLevelLabel;
    this.roomLevelControl = roomLevelControl;
    this.roomLevelLabel = roomLevelLabel;
    this.smallRoom = smallRoom;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }
}
