/*
 * Groups a seek bar panel's views around a LinearLayout root. The constructor receives them from
 * the caller, and getRoot returns that root unchanged. There is no bind or inflate method, so
 * whoever builds the panel must find the views and pass them in.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.seekbar.MultilevelSeekBar;

import androidx.viewbinding.ViewBinding;

public final class SeekBarPanelBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final TextView label;
    /**
     * Typed as MultilevelSeekBar, unlike the plain View field in MultilevelItemBinding, so callers
     * can use its methods without a cast.
     */
    @NonNull
    public final MultilevelSeekBar seekBar;

    public SeekBarPanelBinding(@NonNull LinearLayout root,
                               @NonNull ImageView labelIcon,
                               @NonNull ImageView barIcon,
                               @NonNull OverScrollableRecyclerView recyclerView,
                               @NonNull FrameLayout frame,
                               @NonNull TextView label,
                               @NonNull MultilevelSeekBar seekBar) {
        this.root = root;
        this.frame = frame;
        this.label = label;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

}
