/*
 * Holds an audio editor's views: beat and vocal volume bars, a player control, a lyric view, a
 * noise suppressor switch, a list, and time-shift controls with minus and plus buttons, a hint and
 * a title. The constructor stores all seventeen references, counting the root. getRoot returns the
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.SwitchView;
import com.garrato.karaoke.ui.widget.lyric.LyricView;
import com.garrato.karaoke.ui.widget.seekbar.TimeShiftSeekBar;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerControlView;

public final class AudioEditorBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final TextView beatLabel;
  /**
   * beatVol and vocalVol are ExoPlayer DefaultTimeBar widgets rather than SeekBars, so their
   * values go through the TimeBar API (position, duration, scrub listeners) instead of SeekBar
   * progress.
   */
  public final DefaultTimeBar beatVol;
  public final ImageView btnBack;
  public final Button btnNext;
  public final LyricView lyricView;
  public final SwitchView noiseSuppressor;
  /**
   * An ExoPlayer PlayerControlView drives nothing until a Player is set on it.
   */
  public final PlayerControlView playerView;
  public final RecyclerView rv;
  public final TimeShiftSeekBar timeShift;
  /**
   * timeShiftCtrl is the LinearLayout container, while timeShift is the seek bar itself. The minus
   * and plus images are separate fields.
   */
  public final LinearLayout timeShiftCtrl;
  public final TextView timeShiftHint;
  public final ImageView timeShiftMinus;
  public final ImageView timeShiftPlus;
  public final TextView timeShiftTitle;
  public final LinearLayout toolbar;
  public final DefaultTimeBar vocalVol;

  public AudioEditorBinding(ConstraintLayout rootView, TextView beatLabel, DefaultTimeBar beatVol, ImageView btnBack, Button btnNext, LyricView lyricView, SwitchView noiseSuppressor, PlayerControlView playerView, RecyclerView rv, TimeShiftSeekBar timeShift, LinearLayout timeShiftCtrl, TextView timeShiftHint, ImageView timeShiftMinus, ImageView timeShiftPlus, TextView timeShiftTitle, LinearLayout toolbar, DefaultTimeBar vocalVol) {
    this.rootView = rootView;
    this.beatLabel = beatLabel;
    this.beatVol = beatVol;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.lyricView = lyricView;
    this.noiseSuppressor = noiseSuppressor;
    this.playerView = playerView;
    this.rv = rv;
    this.timeShift = timeShift;
    this.timeShiftCtrl = timeShiftCtrl;
    this.timeShiftHint = timeShiftHint;
    this.timeShiftMinus = timeShiftMinus;
    this.timeShiftPlus = timeShiftPlus;
    this.timeShiftTitle = timeShiftTitle;
    this.toolbar = toolbar;
    this.vocalVol = vocalVol;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
