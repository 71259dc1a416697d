/*
 * Presenter that loads a group's notifications, sorts them into date sections and pages through
 * more of them. loadData finds the notification list among the returned sections by placeholder
 * number and keeps it in notification. It then sends the view an optional header section followed
 * by date groups built by groupByDate. fetchNextPage appends each further page to notification and
 * sends that page's date groups. The loading flag is set by the first success and decides whether
 * a later error goes to onLoadFinished or only to a toast.
 */
package com.garrato.karaoke.presenter.impl;

import android.text.TextUtils;

import app.callback2.GenreView;
import app.model.list.PagedList;
import app.model2.NotificationItem2;
import app.presenter.CredentialsView;
import app.social.GroupPresenterImpl2;
import format.NumberFormatter;
import app.util.ToastUtil;
import app.view.GroupView2;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class GroupNotificationPresenterImpl extends LoadMorePresenterImpl<GenreView> implements CredentialsView {
    public final GroupView2 api;
    /**
     * Holds the notification section from the last response that contained one; it stays null
     * until then, and fetchNextPage and getPageIndex need it set.
     */
    public PagedList<NotificationItem2> notification;

    public GroupNotificationPresenterImpl(GroupPresenterImpl2 api) {
        this.api = api;
    }

    @Override
    public void loadData() {
        api.loadGroupRules(new Function1<ArrayList<PagedList<NotificationItem2>>, Unit>() {
                               @Override
                               public Unit invoke(ArrayList<PagedList<NotificationItem2>> result) {
                                   // Set on the first successful response; from then on, errors
                                   // are shown as toasts instead of going to onLoadFinished.
                                   loading = true;
                                   // The section with place holder 39 holds the notifications
                                   PagedList<NotificationItem2> section = null;
                                   for (PagedList<NotificationItem2> candidate : result) {
                                       if (candidate.getPlaceHolder() == 39) {
                                           section = candidate;
                                           break;
                                       }
                                   }
                                   // If no section has placeholder 39, the previous notification
                                   // list is kept, so a later response without one still shows the
                                   // old items.
                                   if (section != null) notification = section;
                                   getView().setLoading(false);
                                   getView().setRefreshing(false);
                                   // The footer shows only when a notification list exists and
                                   // reports more pages.
                                   getView().setLoadingFooter(notification != null && notification.getHasMore());
                                   // Shows no-data when the response is empty or no notification
                                   // list has ever been found; a list that exists but has no items
                                   // still goes to showGenres.
                                   if (!result.isEmpty() && notification != null) {
                                       ArrayList<PagedList<?>> maps = new ArrayList<PagedList<?>>();
                                       // The section with place holder 41 is shown above the grouped notifications
                                       PagedList<NotificationItem2> section3 = null;
                                       for (PagedList<NotificationItem2> candidate : result) {
                                           if (candidate.getPlaceHolder() == 41) {
                                               section3 = candidate;
                                               break;
                                           }
                                       }
                                       if (section3 != null) {
                                           maps.add(section3);
                                       }
                                       // Date groups follow the optional header section, in the
                                       // order groupByDate produces them.
                                       maps.addAll(groupByDate(GroupNotificationPresenterImpl.this, notification.getItems()));
                                       getView().showGenres(maps);
                                   } else {
                                       getView().showNoData();
                                   }
                                   return Unit.INSTANCE;
                               }
                           }, new Function1<Throwable, Unit>() {
                               @Override
                               public Unit invoke(Throwable e) {
                                   getView().setLoading(false);
                                   getView().setRefreshing(false);
                                   // Before the first success, the error ends the load in the
                                   // view; after it, the view keeps its content and only a toast
                                   // appears.
                                   if (!loading) getView().onLoadFinished(e);
                                   else ToastUtil.showError(e);
                                   return Unit.INSTANCE;
                               }
                           }
        );
    }

    @Override
    public void fetchNextPage() {
        // Requests the page after the one described by notification's load-more info, so
        // notification must be non-null here.
        api.loadGroupFeed(notification.getLoadMoreInfo(), new Function1<PagedList<NotificationItem2>, Unit>() {
            @Override
            public Unit invoke(PagedList<NotificationItem2> result) {
                onLoadMoreComplete(null);
                notification.append(result);
                getView().setLoadingFooter(result.getHasMore());
                // The new page is added to the full list, but only its own items are grouped here,
                // so the view receives sections for that page alone.
                getView().updateGenres(groupByDate(GroupNotificationPresenterImpl.this, result.getItems()));
                return Unit.INSTANCE;
            }
        }, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable e) {
                onLoadMoreComplete(e);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public int getPageIndex() {
        return notification.getPlaceHolder();
    }

    @Override
    public void start() {
        super.start();
        // The keyboard is hidden only while no load has succeeded.
        if (!loading) {
            hideKeyboard();
        }
    }

    @Override
    public String getUsername() {
        // Returns the id of the first notification, or null when there is no list or it is empty.
        if (notification != null && !notification.isEmpty())
            return CollectionsKt.first(notification.getItems()).getId();
        return null;
    }

    /**
     * Buckets items by creation time into at most four titled sections, in order of first
     * appearance. Each item takes the first matching check (today, this week, this month), or
     * otherwise the last title. For A today, B this week and C today, the result is [today: A, C]
     * followed by [this week: B]. Each new section gets placeholder 36, items keep their input
     * order, and an empty input gives an empty list.
     */
    public static ArrayList<PagedList<NotificationItem2>> groupByDate(GroupNotificationPresenterImpl presenter, ArrayList<NotificationItem2> items) {
        ArrayList<PagedList<NotificationItem2>> sections = new ArrayList<PagedList<NotificationItem2>>();
        for (NotificationItem2 item : items) {
            String title;
            if (NumberFormatter.isToday(item.getCreatedTime())) {
                title = "Hôm nay";
            } else if (NumberFormatter.isThisWeek(item.getCreatedTime())) {
                title = "Tuần này";
            } else if (NumberFormatter.isThisMonth(item.getCreatedTime())) {
                title = "Tháng này";
            } else {
                title = "Cũ hơn";
            }
            PagedList<NotificationItem2> section = null;
            for (PagedList<NotificationItem2> candidate : sections) {
                if (TextUtils.equals(title, candidate.getTitle())) {
                    section = candidate;
                    break;
                }
            }
            if (section == null) {
                section = new PagedList<NotificationItem2>();
                section.setTitle(title);
                section.getItems().add(item);
                section.setPlaceHolder(36);
                sections.add(section);
            } else {
                section.getItems().add(item);
            }
        }
        return sections;
    }

    @Override
    public void stop() {
        // Clears the api before the base presenter stops.
        api.onCleared();
        super.stop();
    }
}
