/*
 * Wraps a root frame and four child views supplied by the caller. There is no lookup or inflation
 * here, so the caller must make sure the views belong to the same layout.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrato.karaoke.ui.widget.seekbar.MultilevelSeekBar;

import androidx.viewbinding.ViewBinding;

public final class MultilevelItemBinding implements ViewBinding {

    // Selects the layout type the root is cast to in getRoot()
    public final int kind;
    /**
     * Typed as ViewGroup; getRoot casts it to the concrete layout type that kind selects.
     */
    public final ViewGroup root;
    public final View first;
    public final View second;
    @NonNull
    public final TextView label;
    @NonNull
    public final View seekBar;

    public MultilevelItemBinding(@NonNull FrameLayout root,
                                 @NonNull View first,
                                 @NonNull View second,
                                 @NonNull TextView label,
                                 @NonNull MultilevelSeekBar seekBar) {
        // This is the only constructor and it fixes kind at 0, so getRoot takes the FrameLayout
        // branch for every instance built here.
        kind = 0;
        this.root = root;
        this.first = first;
        this.second = second;
        this.label = label;
        // Stored as a plain View, so callers must cast it back to MultilevelSeekBar to use that
        // type's methods.
        this.seekBar = seekBar;
    }

    @Override
    public @NonNull View getRoot() {
        switch (kind) {
            case 0:
                return (FrameLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }
}
