/*
 * Holds a ConstraintLayout with a title, close and volume controls, an ExoPlayer
 * PlayerControlView, and a nested ContentViewBinding. The nested binding supplies the artwork, the
 * PlayerView and the visualizer. The control and the content binding are stored side by side, and
 * nothing here connects the PlayerControlView to the PlayerView or to a player.
 */
package databinding;

import android.view.View;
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
  /**
   * The PlayerView is reached as contentView.playerView, since this class has no direct field for
   * it.
   */
  public final ContentViewBinding contentView;
  public final PlayerControlView playerControl;

  public DraftPlayerBinding(ConstraintLayout rootView, EllipsizedTextView beatTitle, ImageView btnClose, VolumeTextView btnVolume, ContentViewBinding contentView, PlayerControlView playerControl) {
    this.rootView = rootView;
    this.beatTitle = beatTitle;
    this.btnClose = btnClose;
    this.btnVolume = btnVolume;
    this.contentView = contentView;
    this.playerControl = playerControl;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
