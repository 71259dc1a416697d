/*
 * Builds a three-page search pager whose pages are plain OverScrollableRecyclerView instances
 * rather than fragments. instantiateItem creates the list for a position, gives it a decoration
 * and one of three adapters, hooks its scroll events to the optional listener, and keeps it in
 * recyclerViews until destroyItem drops it. The three adapters are created once in the constructor
 * and shared, so a page that is destroyed and rebuilt binds to the same adapter and data.
 * updateFollowState changes the people adapter's user list in place and refreshes only the
 * affected row.
 */
package app.home.pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import java.util.ArrayList;

import app.model.list.ItemSection;
import app.model2.UserInfo;
import app.model2.UserProfile2;
import app.ui.adapter.BeatListBuilder;
import app.ui.adapter.InviteUserAdapter;
import app.ui.adapter.SearchAdapter;
import app.ui.adapter.SearchAllAdapter;

import decoration.AccentDividerDecoration;
import decoration.PaddingDecoration;
import decoration.SectionSpacingDecoration2;

public final class ExplorePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public final SearchAllAdapter allAdapter;
    public final BeatListBuilder beatAdapter;
    public final Context context;
    /**
     * Optional and read at event time, so it can be set or replaced after pages exist; while null,
     * scroll events are ignored.
     */
    public ScrollListener listener;
    public final InviteUserAdapter peopleAdapter;
    /**
     * Holds only the page views currently attached, in creation order.
     */
    public final ArrayList<RecyclerView> recyclerViews;

    /**
     * Callback raised from every page's scroll listener, alongside the search callbacks it
     * inherits.
     */
    public interface ScrollListener extends SearchAdapter.SearchCallback {
        void onScrollStateIdle();
    }

    public ExplorePagerAdapter(Context context) {
        this.context = context;
        this.allAdapter = new SearchAllAdapter();
        this.peopleAdapter = new InviteUserAdapter();
        this.beatAdapter = new BeatListBuilder(null);
        this.recyclerViews = new ArrayList<>();
    }

    /**
     * Scans the people section for the first user whose id matches. If that user's flag differs,
     * it sets the flag and notifies that row with the payload "follow", so a binder can do a
     * partial update. Returns after the first match whether or not anything changed, and does
     * nothing when the section or its items are null.
     */
    public final void updateFollowState(String userId, boolean following) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
        ItemSection section = this.peopleAdapter.users;
        if (section != null) {
            Iterable items = section.getItems();
            if (items != null) {
                int i = 0;
                for (Object obj : items) {
                    // next is both the loop counter's next value and the match's adapter position
                    // when an invite row is shown.
                    int next = i + 1;
                    // The index can only go negative after int overflow, which is reported instead
                    // of producing a bad position.
                    if (i < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Every item in the section is expected to be a UserProfile2; any other type
                    // fails this cast.
                    UserProfile2 userInfo = (UserProfile2) obj;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(userInfo.getUserId(), userId)) {
                        if (userInfo.isFollowing() != following) {
                            userInfo.setFollowing(following);
                            // With the invite row shown, a match at list index 2 is refreshed at
                            // adapter position 3; without it, at position 2.
                            InviteUserAdapter adapter = this.peopleAdapter;
                            // The invite row shifts the user rows down by one
                            adapter.notifyItemChanged(adapter.showInvite ? next : i, kotlin.collections.CollectionsKt.listOf("follow"));
                        }
                        // Ids are treated as unique, so later duplicates are never updated.
                        return;
                    }
                    i = next;
                }
            }
        }
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "container");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "object");
        // obj is the view returned by instantiateItem, so it is removed both from the container
        // and from the tracking list.
        viewGroup.removeView((View) obj);
        this.recyclerViews.remove(obj);
    }

    @Override
    public final int getCount() {
        // Must agree with the position branches in instantiateItem and getPageTitle.
        return 3;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        int resId;
        Context titleContext;
        // Position 0 is titled "all", position 1 "beat", and any other position "people".
        if (i == 0) {
            titleContext = this.context;
            resId = R.string.all;
        } else if (i != 1) {
            titleContext = this.context;
            resId = R.string.people;
        } else {
            titleContext = this.context;
            resId = R.string.beat;
        }
        return titleContext.getString(resId);
    }

    @Override
    public final Object instantiateItem(final ViewGroup viewGroup, int i) {
        RecyclerView.ItemDecoration decoration;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "container");
        Context containerContext = viewGroup.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(containerContext, "container.context");
        OverScrollableRecyclerView view = new OverScrollableRecyclerView(containerContext, null, 6, 0);
        // Each position gets its own spacing style, matching the adapter chosen further down.
        if (i == 0) {
            Context viewContext = view.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewContext, "context");
            decoration = new SectionSpacingDecoration2(viewContext);
        } else if (i == 1) {
            Context viewContext = view.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewContext, "context");
            decoration = new AccentDividerDecoration(viewContext);
        } else if (i == 2) {
            Context viewContext = view.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewContext, "context");
            decoration = new PaddingDecoration(viewContext);
        } else {
            // Only positions 0 to 2 are valid; anything else fails before the view is set up.
            throw new IllegalArgumentException();
        }
        view.addItemDecoration(decoration);
        // Reads the listener on each state change rather than capturing it, so a listener set
        // after the page was built still receives the calls.
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                ScrollListener scrollListener = ExplorePagerAdapter.this.listener;
                if (scrollListener != null) {
                    scrollListener.onScrollStateIdle();
                }
            }
        });
        Context viewContext = view.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewContext, "context");
        view.setLayoutManager(new OverScrollableRecyclerView.LinearLayoutManager(viewContext));
        // Starts from the people adapter for position 2; positions 0 and 1 replace it, and any
        // other position throws.
        SearchAdapter adapter = this.peopleAdapter;
        if (i != 0) {
            if (i == 1) {
                adapter = this.beatAdapter;
            } else if (i != 2) {
                throw new IllegalArgumentException();
            }
        } else {
            adapter = this.allAdapter;
        }
        view.setAdapter(adapter);
        // Every created view is kept here until its page is destroyed.
        this.recyclerViews.add(view);
        // The returned view is the page key that isViewFromObject compares against.
        viewGroup.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "object");
        // Pages are their own keys, so identity comparison is enough.
        if (obj == view) {
            return true;
        }
        return false;
    }
}
