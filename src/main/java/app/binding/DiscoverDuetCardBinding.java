/*
 * Binds a discover card with two card items, a video player, an audio visualizer, a loading
 * animation and an action row. bind requires nine children and throws with the resource name of
 * the first one missing. Three of the nine are swipe buttons that must exist but are not stored in
 * the binding. The constructor assigns the same root to both rootView and root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

import com.garrato.karaoke.R;
import com.garrato.karaoke.player.visualizer.VisualizerView;
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;
import com.garrato.karaoke.ui.widget.layout.DiscoverDuetCardItem;
import com.garrato.karaoke.ui.widget.layout.DiscoverDuetCardLayout;
import androidx.viewbinding.ViewBinding;

public final class DiscoverDuetCardBinding implements ViewBinding {
  @NonNull
  public final DiscoverDuetCardLayout rootView;

  /** The same card layout as rootView, under the name the screens read. */
  @NonNull
  public final DiscoverDuetCardLayout root;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final LinearLayout lytActions;

  @NonNull
  public final DiscoverDuetCardItem vieCard0;

  @NonNull
  public final DiscoverDuetCardItem vieCard1;

  @NonNull
  public final PlayerView viePlayer;

  @NonNull
  public final VisualizerView vieVisualizer;

  public DiscoverDuetCardBinding(@NonNull DiscoverDuetCardLayout rootView,
      @NonNull LottieAnimationView lavLoading, @NonNull LinearLayout lytActions,
      @NonNull DiscoverDuetCardItem vieCard0, @NonNull DiscoverDuetCardItem vieCard1,
      @NonNull PlayerView viePlayer, @NonNull VisualizerView vieVisualizer) {
    this.rootView = rootView;
    this.root = rootView;
    this.lavLoading = lavLoading;
    this.lytActions = lytActions;
    this.vieCard0 = vieCard0;
    this.vieCard1 = vieCard1;
    this.viePlayer = viePlayer;
    this.vieVisualizer = vieVisualizer;
  }

  @Override
  @NonNull
  public DiscoverDuetCardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverDuetCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it is the one that failed.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing the message names the
      // earliest, for example btnSwipeJoin before lavLoading.
      id = R.id.btnSwipeJoin;
      // Found only to confirm it exists. The reference is discarded once the check passes, as are
      // btnSwipeSave and btnSwipeSkip.
      ZoomableImageView btnSwipeJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipeJoin == null) {
        break missingId;
      }

      id = R.id.btnSwipeSave;
      ZoomableImageView btnSwipeSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipeSave == null) {
        break missingId;
      }

      id = R.id.btnSwipeSkip;
      ZoomableImageView btnSwipeSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipeSkip == null) {
        break missingId;
      }

      id = R.id.lavLoading;
      com.airbnb.lottie.LottieAnimationView lavLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavLoading == null) {
        break missingId;
      }

      id = R.id.lytActions;
      LinearLayout lytActions = ViewBindings.findChildViewById(rootView, id);
      if (lytActions == null) {
        break missingId;
      }

      // vieCard0 and vieCard1 share a type but have separate ids, and each must be present on its
      // own. Swapping their ids in the layout would swap the two fields without any error.
      id = R.id.vieCard0;
      DiscoverDuetCardItem vieCard0 = ViewBindings.findChildViewById(rootView, id);
      if (vieCard0 == null) {
        break missingId;
      }

      id = R.id.vieCard1;
      DiscoverDuetCardItem vieCard1 = ViewBindings.findChildViewById(rootView, id);
      if (vieCard1 == null) {
        break missingId;
      }

      id = R.id.viePlayer;
      PlayerView viePlayer = ViewBindings.findChildViewById(rootView, id);
      if (viePlayer == null) {
        break missingId;
      }

      id = R.id.vieVisualizer;
      VisualizerView vieVisualizer = ViewBindings.findChildViewById(rootView, id);
      if (vieVisualizer == null) {
        break missingId;
      }

      // The root must be a DiscoverDuetCardLayout. The cast happens only after all nine lookups
      // succeed, so a wrong root type raises ClassCastException, not the missing-view error.
      return new DiscoverDuetCardBinding((DiscoverDuetCardLayout) rootView, lavLoading, lytActions,
          vieCard0, vieCard1, viePlayer, vieVisualizer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
