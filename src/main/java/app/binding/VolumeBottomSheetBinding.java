/*
 * Holds the views of a volume sheet with separate beat and voice sections, each with a
 * SmoothSeekBar and a warning text, and a playback section with a SwitchView and a hint text. The
 * lyt layout groups are stored as well, so code can reach a whole section or its title row as well
 * as the single control inside it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.SwitchView;
import com.garrato.karaoke.ui.widget.seekbar.SmoothSeekBar;

public final class VolumeBottomSheetBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final LinearLayout lytBeat;
  public final FrameLayout lytBeatTitle;
  public final LinearLayout lytPlayback;
  public final FrameLayout lytPlaybackSwitch;
  public final FrameLayout lytVoiceTitle;
  public final AppCompatTextView txtBeatWarning;
  public final AppCompatTextView txtPlaybackHint;
  public final AppCompatTextView txtVoiceWarning;
  public final SmoothSeekBar vieBeatPickBar;
  public final SwitchView viePlaybackSwitch;
  public final SmoothSeekBar vieVoicePickBar;

  /**
   * Eleven child views arrive by position; the two SmoothSeekBar arguments, beat tenth and voice
   * twelfth, and the three AppCompatTextView texts can be swapped at a call site without a compile
   * error.
   */
  public VolumeBottomSheetBinding(LinearLayout rootView, LinearLayout lytBeat, FrameLayout lytBeatTitle, LinearLayout lytPlayback, FrameLayout lytPlaybackSwitch, FrameLayout lytVoiceTitle, AppCompatTextView txtBeatWarning, AppCompatTextView txtPlaybackHint, AppCompatTextView txtVoiceWarning, SmoothSeekBar vieBeatPickBar, SwitchView viePlaybackSwitch, SmoothSeekBar vieVoicePickBar) {
    this.rootView = rootView;
    this.lytBeat = lytBeat;
    this.lytBeatTitle = lytBeatTitle;
    this.lytPlayback = lytPlayback;
    this.lytPlaybackSwitch = lytPlaybackSwitch;
    this.lytVoiceTitle = lytVoiceTitle;
    this.txtBeatWarning = txtBeatWarning;
    this.txtPlaybackHint = txtPlaybackHint;
    this.txtVoiceWarning = txtVoiceWarning;
    this.vieBeatPickBar = vieBeatPickBar;
    this.viePlaybackSwitch = viePlaybackSwitch;
    this.vieVoicePickBar = vieVoicePickBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
