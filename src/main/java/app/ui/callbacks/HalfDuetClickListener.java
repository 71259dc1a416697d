package app.ui.callbacks;

import android.view.View;

/**
 * The handler has no body, yet the view it is attached to still becomes clickable.
 */
public final class HalfDuetClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Clicks have no effect.
    }
}
