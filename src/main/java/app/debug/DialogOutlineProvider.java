package app.debug;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.ui.view.ViewUtils;
import com.garrato.karaoke.R;

/** Rounds the corners of the dialog's content view. */
public final class DialogOutlineProvider extends ViewOutlineProvider {
    @Override
    public final void getOutline(View view, Outline out) {
        // Rounded rectangle covering the whole view
        out.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ViewUtils.getDimension(view, R.dimen.dialog_popup_corner_radius));
    }
}
