/*
 * Gives the bottom sheet's content frame a rounded outline, which is used for clipping.
 */
package app.sheet;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.ui.view.ViewUtils;
import com.garrato.karaoke.R;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    @Override
    public final void getOutline(View view, Outline outline) {
        final int dimension = ViewUtils.getDimension(view, R.dimen.dialog_bottom_corner_radius);
        // The rectangle extends one radius below the view, so after clipping only the top corners
        // look rounded.
        outline.setRoundRect(new Rect(0, 0, view.getWidth(), view.getHeight() + dimension), dimension);
    }
}
