/*
 * Holds a LinearLayout root and its LoadingIndicator, both supplied by the caller. There is no
 * inflate or bind, so the binding does no lookup and no null check, and getRoot returns the root
 * exactly as given.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrato.karaoke.ui.widget.LoadingIndicator;

import androidx.viewbinding.ViewBinding;

public final class LoadingIndicatorBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LoadingIndicator loadingIndicator;

    public LoadingIndicatorBinding(
        LinearLayout rootView,
        LoadingIndicator loadingIndicator,
        TextView videoSubtitle,
        TextView videoTitle) {
        this.rootView = rootView;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
