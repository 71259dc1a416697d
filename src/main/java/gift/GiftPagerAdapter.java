/*
 * Backs a ViewPager with one page per GiftList in giftLists, each page a grid RecyclerView. Grid
 * adapters are cached by position in adapters and outlive their page views, while one item
 * decoration and one recycled view pool are shared by all pages. When a page is destroyed, its
 * grid scroll state goes into savedStates and is restored when that position is built again.
 * Adapter callbacks forward load-more and reload requests, with the group id, to listener.
 * giftLists must be set before pages are built or titles or the current gift are read; only
 * getCount treats null as no pages.
 */
package gift;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.model.list.GiftList;
import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.model2.Reward2;
import app.ui.view.ViewUtils;
import app.util.Dimens;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import java.util.HashMap;
import java.util.List;

/**
 * Pager adapter that shows one grid of gifts for each gift group.
 */
public final class GiftPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    /**
     * Keyed by page position and never cleared here, so rebuilding a position reuses the same
     * adapter and the data it holds.
     */
    public final HashMap<Integer, GiftListAdapter> adapters;
    public final int horizontalPadding;
    public final GiftSpacingDecoration itemDecoration;
    /**
     * May be null, in which case load-more and reload requests are dropped.
     */
    public GiftPageListener listener;
    public List<? extends GiftList> giftLists;
    public final int spanCount;
    public final RecyclerView.RecycledViewPool recycledViewPool;
    public final HashMap<Integer, Parcelable> savedStates;
    public final ViewPager viewPager;

    /**
     * Receives requests to load the gifts of a group.
     */
    public interface GiftPageListener {
        /**
         * Called when more gifts of a group should be loaded.
         *
         * @param groupId The ID of the gift group
         * @param loadMoreInfo The load-more item that was reached
         */
        void loadMoreGifts(String groupId, LoadMoreInfo loadMoreInfo);
        
        /**
         * Called when the gifts of a group should be loaded again.
         *
         * @param groupId The ID of the gift group
         */
        void reloadGifts(String groupId);
    }
    
    /**
     * spanCount is the screen width divided by one item's size plus spacing, then rounded; for
     * example a 1080 px screen with 96 px items and 24 px spacing gives 1080 / 120 = 9 columns.
     */
    public GiftPagerAdapter(final ViewPager viewPager) {
        this.viewPager = viewPager;
        this.giftLists = null;
        // Number of gift columns that fit into the available width.
        this.spanCount = Math.round(Dimens.screenWidth / (ViewUtils.getDimensionPx(viewPager, R.dimen.item_gift_size) + ViewUtils.getDimensionPx(viewPager, R.dimen.item_gift_spacing)));
        this.horizontalPadding = ViewUtils.getDimensionPx(viewPager, R.dimen.dialog_iap_gift_giving_gifts_padding);
        final Context context = viewPager.getContext();
        this.itemDecoration = new GiftSpacingDecoration(context, this.spanCount);
        this.adapters = new HashMap<Integer, GiftListAdapter>();
        this.savedStates = new HashMap<Integer, Parcelable>();
        this.recycledViewPool = new RecyclerView.RecycledViewPool();
    }
    
    /**
     * Only a recycler view with a grid layout manager has its state saved. Its children are then
     * recycled on detach so their holders return to the shared pool. Any other object is just
     * removed from the container.
     */
    @Override
    public final void destroyItem(final ViewGroup viewGroup, final int n, final Object o) {
        View view;
        if (o instanceof OverScrollableRecyclerView) {
            view = (View)o;
        }
        else {
            view = null;
        }
        if (view != null) {
            final RecyclerView.LayoutManager layoutManager = ((RecyclerView)view).getLayoutManager();
            GridLayoutManager gridLayoutManager;
            if (layoutManager instanceof GridLayoutManager) {
                gridLayoutManager = (GridLayoutManager)layoutManager;
            }
            else {
                gridLayoutManager = null;
            }
            if (gridLayoutManager != null) {
                // Keep the scroll state so the page can be restored when it is shown again.
                this.savedStates.put(n, gridLayoutManager.onSaveInstanceState());
                gridLayoutManager.setRecycleChildrenOnDetach(true);
            }
        }
        viewGroup.removeView((View)o);
    }
    
    /**
     * The current page's adapter gives the selected gift. If that page has no adapter yet, or the
     * lookup at selectedIndex yields null, the first gift of that page's list is returned instead.
     */
    public final Reward2 getCurrentGift() {
        final GiftListAdapter giftListAdapter = this.adapters.get(this.viewPager.getCurrentItem());
        Reward2 reward = null;
        lookup: {
            if (giftListAdapter != null) {
                reward = giftListAdapter.section.get(giftListAdapter.selectedIndex);
                if (reward != null) {
                    break lookup;
                }
            }
            final List<? extends GiftList> giftLists = this.giftLists;
            reward = giftLists.get(this.viewPager.getCurrentItem()).get(0);
        }
        return reward;
    }
    
    /**
     * No pages exist until giftLists is set.
     */
    @Override
    public final int getCount() {
        final List<? extends GiftList> giftLists = this.giftLists;
        int size;
        if (giftLists != null) {
            size = giftLists.size();
        }
        else {
            size = 0;
        }
        return size;
    }
    
    @Override
    public final CharSequence getPageTitle(final int n) {
        final List<? extends GiftList> giftLists = this.giftLists;
        final String title = giftLists.get(n).getTitle();
        if (title == null) {
            return "Unknown";
        }
        return title;
    }
    
    /**
     * A new grid view is built on every call, but the adapter comes from the cache when one
     * exists, so callbacks are wired only when an adapter is first created for a position.
     */
    @Override
    public final Object instantiateItem(final ViewGroup viewGroup, final int n) {
        final Context context = viewGroup.getContext();
        final OverScrollableRecyclerView overScrollableRecyclerView = new OverScrollableRecyclerView(context, null, 6, 0);
        final Context context2 = overScrollableRecyclerView.getContext();
        overScrollableRecyclerView.setLayoutManager(new OverScrollableRecyclerView.GridLayoutManager(context2, this.spanCount));
        GiftListAdapter giftListAdapter;
        // First time this position is shown: build the adapter from the group's list and the
        // shared decoration, and cache it.
        if ((giftListAdapter = this.adapters.get(n)) == null) {
            final List<? extends GiftList> giftLists = this.giftLists;
            final GiftList list = giftLists.get(n);
            final GiftSpacingDecoration itemDecoration = this.itemDecoration;
            final GiftListAdapter giftListAdapter2 = new GiftListAdapter(list, itemDecoration);
            this.adapters.put(n, giftListAdapter2);
            giftListAdapter = giftListAdapter2;
            // Callbacks read the outer listener at call time, so a listener set after the page was
            // built is still used. A group with no id drops the request.
            giftListAdapter2.listener = new GiftListAdapter.GiftSelectionListener() {
                @Override
                public final void onNodeAdded(final LoadMoreInfo loadMoreInfo) {
                    final GiftPageListener pageListener = GiftPagerAdapter.this.listener;
                    if (pageListener != null) {
                        final String groupId = giftListAdapter2.section.getGroupId();
                        if (groupId == null) {
                            return;
                        }
                        pageListener.loadMoreGifts(groupId, loadMoreInfo);
                    }
                }
                
                // This callback asks for the whole group to be reloaded; its string argument is
                // not used.
                @Override
                public final void submitText(final String s) {
                    final GiftPageListener pageListener = GiftPagerAdapter.this.listener;
                    if (pageListener != null) {
                        final String groupId = giftListAdapter2.section.getGroupId();
                        if (groupId == null) {
                            return;
                        }
                        pageListener.reloadGifts(groupId);
                    }
                }

                // Removal and clear notifications are ignored at the pager level.
                @Override
                public final void onNodeRemoved(final PageCursor pageCursor) {
                }

                @Override
                public final void onClear() {
                }
            };
        }
        overScrollableRecyclerView.setAdapter(giftListAdapter);
        // The adapter is looked up again by position when the overscroll is released, so the call
        // reaches whichever adapter is cached at that moment.
        OverScrollableRecyclerView.addReleaseListener(overScrollableRecyclerView, new OverScrollableRecyclerView.ReleaseListener() {
            @Override
            public final void onRelease() {
                final GiftListAdapter releasedAdapter = GiftPagerAdapter.this.adapters.get(n);
                if (releasedAdapter != null) {
                    releasedAdapter.onNearEnd();
                }
            }
        });
        // Restore the scroll state saved when this page was last destroyed.
        final Parcelable parcelable = this.savedStates.get(n);
        // Saved state is applied to the grid layout manager set above; a position seen for the
        // first time has no entry and keeps its default state.
        if (parcelable != null) {
            final RecyclerView.LayoutManager layoutManager = overScrollableRecyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(parcelable);
            }
        }
        final int horizontalPadding = this.horizontalPadding;
        overScrollableRecyclerView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        // Sharing the decoration and view pool across pages lets holders made on one page be
        // reused on another; the padding keeps items off the pager's side edges.
        overScrollableRecyclerView.addItemDecoration(this.itemDecoration);
        overScrollableRecyclerView.setRecycledViewPool(this.recycledViewPool);
        viewGroup.addView(overScrollableRecyclerView);
        return overScrollableRecyclerView;
    }
    
    /**
     * Each page's key object is the recycler view itself, as returned by instantiateItem.
     */
    @Override
    public final boolean isViewFromObject(final View view, final Object o) {
        return view == o;
    }
}
