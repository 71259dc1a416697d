/*
 * Holds a FrameLayout root and the BlinkTextView inside it, both handed in by the caller. There is
 * no inflate or bind, so no lookup or null check takes place.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.garrato.karaoke.ui.widget.textview.BlinkTextView;

import androidx.viewbinding.ViewBinding;

public final class BlinkTextBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final BlinkTextView blinkText;

    public BlinkTextBinding(FrameLayout rootView, BlinkTextView blinkText) {
        this.rootView = rootView;
        this.blinkText = blinkText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
