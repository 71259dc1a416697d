/*
 * Holds an invitation list's views under a FrameLayout: nested loading and error bindings, an
 * over-scrollable list, a second FrameLayout field named layout, and a refresh controller.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

/**
 * The invitation screen's views, built by InvitationFragment from fragment_invitation_default; the
 * FrameLayout root is both rootView and layout.
 */
public final class FragmentInvitationBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LottieBinding loading;
    public final ErrorLayoutBinding error;
    public final OverScrollableRecyclerView recyclerView;
    /**
     * layout is its own constructor argument and nothing here makes it equal rootView, so that
     * holds only when the caller passes the same object for both.
     */
    public final FrameLayout layout;
    public final RefreshControllerView refreshController;

    public FragmentInvitationBinding(FrameLayout rootView, LottieBinding loading, ErrorLayoutBinding error,
            OverScrollableRecyclerView recyclerView, FrameLayout layout, RefreshControllerView refreshController) {
        this.rootView = rootView;
        this.loading = loading;
        this.error = error;
        this.recyclerView = recyclerView;
        this.layout = layout;
        this.refreshController = refreshController;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
