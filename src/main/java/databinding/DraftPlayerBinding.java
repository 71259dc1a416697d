package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.VolumeTextView;
import com.google.android.exoplayer2.ui.PlayerControlView;

public final class DraftPlayerBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final EllipsizedTextView beatTitle;
  public final ImageView btnClose;
  public final VolumeTextView btnVolume;
  public final FrameLayout waveForm;
  public final PlayerControlView playerControl;

  public DraftPlayerBinding(ConstraintLayout rootView, EllipsizedTextView beatTitle, ImageView btnClose, VolumeTextView btnVolume, FrameLayout waveForm, PlayerControlView playerControl) {
    this.rootView = rootView;
    this.beatTitle = beatTitle;
    this.btnClose = btnClose;
    this.btnVolume = btnVolume;
    this.waveForm = waveForm;
    this.playerControl = playerControl;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
