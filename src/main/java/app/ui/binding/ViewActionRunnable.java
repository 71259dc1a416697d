/*
 * Runs one of two UI actions chosen by kind, casting the stored binding and owner to the types
 * that action needs; a mismatched pair fails with ClassCastException.
 */
package app.ui.binding;

import android.view.Choreographer;

import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;

import app.binding.CameraFilterBinding;
import app.binding.KaraokePlayerBinding;
import app.ui.adapter.FilterAdapter;
import androidx.viewbinding.ViewBinding;

// kind 0 bounces the zoomed image back, any other kind scrolls the filter list to the next filter
public final class ViewActionRunnable implements Runnable {

	public final int kind;
	public final ViewBinding target;
	public final Object owner;

	public ViewActionRunnable(ViewBinding binding, Object owner, int i) {
		this.kind = i;
		this.target = binding;
		this.owner = owner;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				KaraokePlayerBinding binding = (KaraokePlayerBinding) target;
				RecordItemView self = (RecordItemView) owner;
				ZoomableImageView image = binding.btnShare;
				ShareIconUpdater action = new ShareIconUpdater(image, self);
				image.reset();
				ZoomableImageView.BounceAnimator bounceAnimator = image.bounceAnimator;
				// Removing the frame callback before posting it again keeps the animator
				// registered once. Its fields are reset in between, so it starts over with
				// bounceBack set and the ShareIconUpdater stored as onFinish.
				Choreographer.getInstance().removeFrameCallback(bounceAnimator);
				bounceAnimator.startTime = 0L;
				bounceAnimator.bounceBack = true;
				bounceAnimator.onFinish = action;
				Choreographer.getInstance().postFrameCallback(bounceAnimator);
				// Inverse of the control alpha, scaled by the master alpha: e.g. control 0.25 and
				// master 0.8 give 0.75 * 0.8 = 0.6.
				binding.btnShare.setAlpha((1.0f - self.getControlAlpha()) * self.getMasterAlpha());
				self.scheduleShareAnimation(true, false);
				return;
			default:
				CameraFilterBinding run = (CameraFilterBinding) target;
				FilterAdapter filterAdapter = (FilterAdapter) owner;
				// Clamped to the last item: with selectedIndex 4 and 5 items, min(5, 4) keeps
				// position 4.
				run.filterList.scrollToPosition(Math.min(filterAdapter.selectedIndex + 1, filterAdapter.getItemCount() - 1));
				return;
		}
	}
}
