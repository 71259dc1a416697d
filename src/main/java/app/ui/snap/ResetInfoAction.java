/*
 * A no-argument callback that restores a RecordItemView's info state. It hides the thumbnail and
 * calls updateGiftAnimation with true. It then puts the location text, when visible, and the title
 * text into the selected state.
 */
package app.ui.snap;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.KaraokePlayerBinding;
import app.ui.binding.RecordItemView;
import app.ui.view.ViewUtils;

public final class ResetInfoAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final View view;

    public ResetInfoAction(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        ((RecordItemView) view).setThumbnailVisibility(false);
        ((RecordItemView) view).updateGiftAnimation(true);
        // The view must be a RecordItemView; each cast throws otherwise.
        KaraokePlayerBinding binding = ((RecordItemView) view).getBinding();
        AppCompatTextView locationView = binding.txtLocation;
        // txtLocation is selected only while visible. txtTitle is always selected.
        if (ViewUtils.isVisible(locationView)) {
            binding.txtLocation.setSelected(true);
        }
        binding.txtTitle.setSelected(true);
        return kotlin.Unit.INSTANCE;
    }
}
