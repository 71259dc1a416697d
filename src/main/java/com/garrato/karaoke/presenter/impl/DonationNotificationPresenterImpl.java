/*
 * Loads donation notifications page by page and shows them to a HistoryView, grouped into recency
 * sections. loadData asks for the first page, whose result replaces items. fetchNextPage passes
 * the load-more info from items to ask for the next page, whose result is appended. Both success
 * handlers group only the page they received before handing it to the view, and both keep fetching
 * while a page arrives empty but reports more data. Paging state such as loading and
 * onLoadMoreComplete comes from LoadMorePresenterImpl.
 */
package com.garrato.karaoke.presenter.impl;

import android.text.TextUtils;

import java.util.ArrayList;

import com.garrato.karaoke.presenter.impl.NotificationPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.DonationNotification;
import app.model.list.ItemSection;
import app.model.list.PagedList;
import app.presenter.NavigationHostView;
import app.social.NotificationPresenter;
import format.NumberFormatter;
import app.callback2.HistoryView;

public final class DonationNotificationPresenterImpl extends LoadMorePresenterImpl<HistoryView>
        implements NavigationHostView {

    public final NotificationPresenter repository;
    /**
     * All notifications received so far. The first page replaces it and each later page extends
     * it, and getNavigator and the next-page cursor both read it.
     */
    public PagedList<DonationNotification> items;

    public DonationNotificationPresenterImpl(NotificationPresenter repository) {
        this.repository = repository;
        this.items = new PagedList<DonationNotification>();
    }

    @Override
    public final void loadData() {
        repository.loadDonationNotifications(
                new OnFirstPageLoaded(),
                new OnFirstPageError()
        );
    }

    @Override
    public final void fetchNextPage() {
        repository.loadMoreDonations(
                items.getLoadMoreInfo(),
                new OnNextPageLoaded(),
                new OnNextPageError()
        );
    }

    @Override
    public final DonationNotification getNavigator() {
        // Returns the first held notification, or null before any item arrives.
        return items.isEmpty() ? null : items.get(0);
    }

    // Groups the notifications into sections by how recent they are, keeping first-seen order
    public static final ArrayList<ItemSection<DonationNotification>> groupByDate(DonationNotificationPresenterImpl impl, ArrayList<DonationNotification> list) {
        ArrayList<ItemSection<DonationNotification>> sections = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; ++i) {
            DonationNotification item = list.get(i);
            String group;
            // Checks run from narrowest to widest, so an item created today lands in the first
            // section even though it is also within this week and month; at most four titles
            // exist.
            if (NumberFormatter.isToday(item.getCreatedTime())) {
                group = "Hôm nay";
            } else if (NumberFormatter.isThisWeek(item.getCreatedTime())) {
                group = "Tuần này";
            } else if (NumberFormatter.isThisMonth(item.getCreatedTime())) {
                group = "Tháng này";
            } else {
                group = "Cũ hơn";
            }
            ArrayList<ItemSection<DonationNotification>> sectionList = sections;
            int elemIndex = 0;
            int sectionCount = sectionList.size();
            ItemSection<DonationNotification> target = null;
            while (elemIndex < sectionCount) {
                ItemSection<DonationNotification> elem = sectionList.get(elemIndex);
                if (TextUtils.equals(group, elem.getTitle())) {
                    target = elem;
                    break;
                }
                ++elemIndex;
            }
            // A new title starts a section after the existing ones, so sections follow the first
            // item of each group. For example, items from today, last year and today give two
            // sections: today's, holding items one and three, then the older one, holding item
            // two.
            if (target == null) {
                target = new ItemSection<DonationNotification>();
                target.setTitle(group);
                target.getItems().add(item);
                sections.add(target);
            } else {
                target.getItems().add(item);
            }
        }
        return sections;
    }

    @Override
    public final void resume() {
        // loading is set true by the first-page success handler; until then each resume calls
        // hideKeyboard.
        if (!loading) {
            hideKeyboard();
        }
    }

    private final class OnFirstPageLoaded extends Lambda implements Function1 {
        private OnFirstPageLoaded() {
            super(1);
        }

        public final Object invoke(Object o) {
            PagedList notificationView = (PagedList) o;
            Intrinsics.checkNotNullParameter(notificationView, "result");
            loading = true;
            items = notificationView;
            // A non-empty page is shown with a footer matching hasMore. An empty last page shows
            // the no-data state. An empty page with more to come keeps the footer and asks for the
            // next page at once.
            if (!notificationView.isEmpty()) {
                getView().setLoading(false);
                getView().setLoadingFooter(notificationView.getHasMore());
                // groupByDate takes an ArrayList, so the page's item list must be one for this
                // cast to succeed.
                getView().showHistory(
                        groupByDate(DonationNotificationPresenterImpl.this,
                                (ArrayList<DonationNotification>) notificationView.getItems())
                );
            } else if (!notificationView.getHasMore()) {
                getView().setLoading(false);
                getView().showNoData();
            } else {
                getView().setLoading(false);
                getView().setLoadingFooter(true);
                fetchNextPage();
            }
            return Unit.INSTANCE;
        }
    }

    private final class OnFirstPageError extends Lambda implements Function1 {
        private OnFirstPageError() {
            super(1);
        }

        public final Object invoke(Object o) {
            Throwable e = (Throwable) o;
            Intrinsics.checkNotNullParameter(e, "e");
            getView().setLoading(false);
            getView().onLoadFinished(e);
            return Unit.INSTANCE;
        }
    }

    private final class OnNextPageLoaded extends Lambda implements Function1 {
        private OnNextPageLoaded() {
            super(1);
        }

        public final Object invoke(Object o) {
            PagedList result = (PagedList) o;
            Intrinsics.checkNotNullParameter(result, "result");
            // Base paging state is closed with no error before the page is handled, and the page
            // is then appended to items.
            onLoadMoreComplete(null);
            items.append(result);
            // An empty page with more to come triggers another fetch. An empty final page hides
            // the footer if earlier pages held items, and shows no data only when nothing was ever
            // received.
            if (!result.isEmpty()) {
                getView().setLoadingFooter(result.getHasMore());
                getView().updateHistory(
                        groupByDate(DonationNotificationPresenterImpl.this,
                                (ArrayList<DonationNotification>) result.getItems())
                );
            } else if (result.getHasMore()) {
                getView().setLoadingFooter(true);
                fetchNextPage();
            } else if (!items.isEmpty()) {
                getView().setLoadingFooter(false);
            } else {
                getView().setLoading(false);
                getView().showNoData();
            }
            return Unit.INSTANCE;
        }
    }

    private final class OnNextPageError extends Lambda implements Function1 {
        private OnNextPageError() {
            super(1);
        }

        public final Object invoke(Object o) {
            Throwable e = (Throwable) o;
            Intrinsics.checkNotNullParameter(e, "e");
            // Handling of this failure is left to the base class through the error argument.
            onLoadMoreComplete(e);
            return Unit.INSTANCE;
        }
    }
}
