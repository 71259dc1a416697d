package app.duet.binding;

import android.view.View;

import com.garrato.karaoke.ui.widget.layout.TutorialLayout;

/**
 * Holds no state, so one instance can serve any number of views.
 */
public final class TutorialClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // The click is consumed without any further action.
    }
}
