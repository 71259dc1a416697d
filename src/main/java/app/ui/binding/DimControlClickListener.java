/*
 * Handles taps on the dim-control, acting only while that view, read from the player binding, is
 * visible. The owner's callback, if set, gets a play click with the negated flag. The owner is
 * then asked to schedule a hide with the flag as given.
 */
package app.ui.binding;

import android.view.View;

import app.binding.KaraokePlayerBinding;
import app.callback3.BoolEvent;
import app.ui.view.ViewUtils;

// the dim-control click handler
public final class DimControlClickListener implements View.OnClickListener {

	public final boolean show;
	public final KaraokePlayerBinding binding;
	public final RecordItemView owner;

	public DimControlClickListener(KaraokePlayerBinding karaokePlayerBinding, RecordItemView recordItemView, boolean show) {
		this.binding = karaokePlayerBinding;
		this.owner = recordItemView;
		this.show = show;
	}

	@Override
	public final void onClick(View view) {
		KaraokePlayerBinding binding = this.binding;
		RecordItemView owner = this.owner;
		boolean show = this.show;
		View dimControl = binding.dimControl;
		if (ViewUtils.isVisible(dimControl)) {
			RecordItemView.Callback callback = owner.getCallback();
			if (callback != null) {
				callback.onPlayClick(!show);
			}
			owner.scheduleHide(show);
		}
	}
}
