/*
 * Holds two frame views that the caller passes in, and uses the first as the binding's root.
 * Nothing here looks views up or inflates them, so the caller must supply both.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class DualFrameBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final FrameLayout secondFrame;

    public DualFrameBinding(@NonNull FrameLayout rootFrame, @NonNull FrameLayout secondFrame) {
        this.rootFrame = rootFrame;
        this.secondFrame = secondFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootFrame;
    }
}
