/*
 * Base class for list fragments that load page by page through a PagedAdapter with a loading
 * footer. createAdapter gets the adapter from the subclass and keeps it, so setError and
 * setLoadingFooter can later change its error and footer flag. A scroll listener is added in
 * onViewCreated and removed in onDestroyView. It shows or hides a scroll-to-top button, and it
 * calls loadNextPage when the last item comes into view while the footer is shown.
 */
package app.feed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LoadingFragmentBinding;
import app.callback2.BaseCallback;
import app.ui.adapter.PagedAdapter;
import app.ui.view.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class PagedListFragment extends BaseListFragment implements BaseCallback {

    /**
     * Set by createAdapter; the methods below throw Kotlin's uninitialized-property exception
     * while it is still null.
     */
    public PagedAdapter<?> adapter;

    public RecyclerView.OnScrollListener onScrollListener;

    @Override
    public final void setError(Throwable error, boolean notifyChange) {
        PagedAdapter<?> adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        // Passing false stores the error without a redraw; the scroll listener does this to clear
        // the error just before it requests the next page.
        adapter.loadError = error;
        if (notifyChange) {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public final void setLoadingFooter(boolean loading) {
        PagedAdapter<?> adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        // The list is redrawn only when the flag actually changes; calling with the current value
        // does nothing.
        if (adapter.hasFooter != loading) {
            adapter.hasFooter = loading;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        RecyclerView recyclerView = binding.recyclerView;
        RecyclerView.OnScrollListener onScrollListener = this.onScrollListener;
        if (onScrollListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onScrollListener");
        }

        // The listener is removed while binding.recyclerView is still reachable, before the
        // superclass tears the view down.
        recyclerView.removeOnScrollListener(onScrollListener);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                PagedListFragment fragment = PagedListFragment.this;
                // The scroll offset is compared with the list's width, not its height, and swipe
                // must be enabled; otherwise the button is hidden. Example: on a list 1080 px wide
                // with swipe on, an offset of 1500 shows the button.
                if (recyclerView.computeVerticalScrollOffset() > recyclerView.getWidth() && fragment.isSwipeEnabled()) {
                    ImageView button = fragment.binding.btnScrollToTop;
                    ViewUtils.show(button);
                } else {
                    ImageView button = fragment.binding.btnScrollToTop;
                    ViewUtils.hide(button);
                }

            }

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int last = PagedListFragment.this.getLayoutManager().findLastVisibleItemPosition();
                PagedListFragment fragment = PagedListFragment.this;
                RecyclerView.Adapter<?> listAdapter = fragment.binding.recyclerView.getAdapter();
                // A list without an adapter counts as zero items.
                int total = listAdapter != null ? listAdapter.getItemCount() : 0;

                // Reached the last item: load the next page if a footer is shown
                if (last == --total) {
                    PagedAdapter<?> pagedAdapter = fragment.adapter;
                    if (pagedAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    }

                    if (pagedAdapter.hasFooter) {
                        fragment.setError(null, false);
                        PagedListFragment.this.loadNextPage();
                    }
                }

            }
        };
        RecyclerView recyclerView = binding.recyclerView;
        RecyclerView.OnScrollListener onScrollListener = this.onScrollListener;
        if (onScrollListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onScrollListener");
        }

        recyclerView.addOnScrollListener(onScrollListener);
    }

    @Override
    public final RecyclerView.Adapter<?> createAdapter() {
        // The subclass supplies the adapter, and this is the only place it is created.
        PagedAdapter<?> pagedAdapter = createPagedAdapter();
        // Stored before returning so setError and setLoadingFooter can reach it. A null from
        // createPagedAdapter throws.
        adapter = pagedAdapter;
        if (pagedAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        return pagedAdapter;
    }

    public abstract PagedAdapter<?> createPagedAdapter();

    public abstract void loadNextPage();
}
