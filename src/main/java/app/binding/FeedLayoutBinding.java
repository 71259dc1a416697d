/*
 * Binds the feed screen layout to its notification bar, search button, care dot, page bar,
 * non-swipeable pager, two tab labels and divider. bind finds each child in a fixed order and, on
 * the first null, throws a NullPointerException that names that id. The FeedLayout root is passed
 * twice, so root and feedLayout refer to the same view. getRoot returns that layout.
 */
package app.binding;

import static androidx.viewbinding.ViewBindings.findChildViewById;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.NonSwipeableViewPager;
import com.garrato.karaoke.ui.widget.layout.FeedLayout;
import com.garrato.karaoke.ui.widget.textview.SimpleShadowTextView;

import androidx.viewbinding.ViewBinding;

public final class FeedLayoutBinding implements ViewBinding {

    public final FeedLayout root;
    public final TextView barNotification;
    public final ImageView searchButton;
    public final ImageView careDot;
    /**
     * Holds the same object as root. bind casts the view once and passes it for both parameters.
     */
    public final FeedLayout feedLayout;
    public final FrameLayout pageBar;
    public final NonSwipeableViewPager pages;
    public final SimpleShadowTextView careTab;
    public final SimpleShadowTextView forYouTab;
    public final View divider;

    public FeedLayoutBinding(final FeedLayout root, final TextView barNotification,
                             final ImageView searchButton, final ImageView careDot,
        final FeedLayout feedLayout, final FrameLayout pageBar,
                             final NonSwipeableViewPager pages, final SimpleShadowTextView careTab,
                             final SimpleShadowTextView forYouTab, final View divider) {
    this.root = root;
    this.barNotification = barNotification;
    this.searchButton = searchButton;
    this.careDot = careDot;
    this.feedLayout = feedLayout;
    this.pageBar = pageBar;
    this.pages = pages;
    this.careTab = careTab;
    this.forYouTab = forYouTab;
    this.divider = divider;
  }

    @Override
    public final FeedLayout getRoot() {
    return root;
  }

    /**
     * Children are checked in this order: barNotification, btnSearch, dotCare, lytFeedPageBar,
     * lytFeedPages, tabCare, tabForU, vieDivider. The first one missing is the one reported.
     */
    public static FeedLayoutBinding bind(View view) {
    int id;
    missingId: {
        id = R.id.barNotification;
        final TextView barNotification = (TextView) findChildViewById(view, R.id.barNotification);
        if (barNotification == null) break missingId;
        // The id btnSearch is kept as searchButton and dotCare as careDot. The field names differ
        // from the layout ids.
        id = R.id.btnSearch;
        final ImageView searchButton = (ImageView) findChildViewById(view, R.id.btnSearch);
        if (searchButton == null) break missingId;
        id = R.id.dotCare;
        final ImageView careDot = (ImageView) findChildViewById(view, R.id.dotCare);
        if (careDot == null) break missingId;
        // The root cast sits between the dotCare and lytFeedPageBar lookups. A root of the wrong
        // type throws ClassCastException before the later children are checked.
        final FeedLayout feedLayout = (FeedLayout) view;
        id = R.id.lytFeedPageBar;
        final FrameLayout pageBar = (FrameLayout) findChildViewById(view, R.id.lytFeedPageBar);
        if (pageBar == null) break missingId;
        id = R.id.lytFeedPages;
        final NonSwipeableViewPager pages = (NonSwipeableViewPager) findChildViewById(view, R.id.lytFeedPages);
        if (pages == null) break missingId;
        id = R.id.tabCare;
        final SimpleShadowTextView careTab = (SimpleShadowTextView) findChildViewById(view, R.id.tabCare);
        if (careTab == null) break missingId;
        // tabForU is stored in forYouTab and tabCare in careTab. Both are SimpleShadowTextView, so
        // swapping them would still compile.
        id = R.id.tabForU;
        final SimpleShadowTextView forYouTab = (SimpleShadowTextView) findChildViewById(view, R.id.tabForU);
        if (forYouTab == null) break missingId;
        id = R.id.vieDivider;
        final View divider = findChildViewById(view, R.id.vieDivider);
        if (divider == null) break missingId;
        // feedLayout appears as both the first and fifth argument, which gives root and feedLayout
        // the same value.
        return new FeedLayoutBinding(feedLayout, barNotification, searchButton, careDot,
              feedLayout, pageBar, pages, careTab, forYouTab, divider);
    }
    // Reached only through a break; id names the child that was missing.
    final String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
  }
}
