/*
 * Presenter for the notifications list. Load, paging, focus and empty-state calls are forwarded to
 * the NotificationPresenter model, whose results come back through a NotificationsCallback
 * installed on the model in the constructor. resume compares the model's current account with the
 * last one seen and clears the list when it has changed. groupByTime turns a flat notification
 * list into age-bucketed ItemSections. shouldShowRemindBanner uses SessionSettings timestamps and
 * the CMS remind-banner config to decide whether to offer the notification reminder.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import presenter.callbacks.NotificationsCallback;

import com.garrato.karaoke.ZkApp;

import app.presenter.PlaylistView;


import app.social.NotificationPresenter;

import format.NumberFormatter;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.model2.AppConfig;
import app.model2.NotificationItem2;
import app.model2.UserInfo;
import app.model2.UserProfile2;

import app.model.list.ItemSection;

import app.api2.SessionSettings;

import app.callback2.SearchCallback;

public final class NotificationsPresenterImpl extends LoadMorePresenterImpl<SearchCallback> implements PlaylistView {
    /**
     * Starts null, so the first resume with a non-null account also clears the view.
     */
    public UserInfo lastAccount;
    public final NotificationPresenter model;

    public NotificationsPresenterImpl(NotificationPresenter notificationPresenter) {
        this.model = notificationPresenter;
        // Installed before any load can run, since the model reports its results only through this
        // callback.
        notificationPresenter.view = new NotificationsCallback(this);
    }

    // Groups notifications into titled sections by age; pinned ones go under an empty title.
    public static final ArrayList groupByTime(NotificationsPresenterImpl notificationsPresenterImpl, ArrayList arrayList) {
        ArrayList sections = new ArrayList<>();
        // Sections keep the order in which their bucket first appears, and items keep their input
        // order; for example, [today A, older B, today C] gives [today: A, C] followed by [older:
        // B].
        for (NotificationItem2 notificationItem2 : (ArrayList<NotificationItem2>) arrayList) {
            String object;
            // Pinned is checked first, so a pinned item joins the pinned section whatever its age.
            // The date checks run from the narrowest range to the widest, so each item goes to the
            // first bucket that matches.
            if (notificationItem2.isPinned()) {
                object = "";
            } else if (NumberFormatter.isToday(notificationItem2.getCreatedTime())) {
                object = "Hôm nay";
            } else if (NumberFormatter.isThisWeek(notificationItem2.getCreatedTime())) {
                object = "Tuần này";
            } else if (NumberFormatter.isThisMonth(notificationItem2.getCreatedTime())) {
                object = "Tháng này";
            } else {
                object = "Cũ hơn";
            }

            ItemSection itemSection;
            // Linear search for an existing section with the same title; TextUtils.equals also
            // treats two null titles as equal. If nothing matches, the loop leaves itemSection
            // null.
            Iterator iterator = sections.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    itemSection = null;

                    break;
                }
                itemSection = (ItemSection) iterator.next();
                if (TextUtils.equals( object, itemSection.getTitle())) {
                    break;
                }
            }
            // A new section is created with this first item already in it and is appended at the
            // end.
            if (itemSection == null) {
                ItemSection itemSection2 = new ItemSection();
                itemSection2.setTitle(object);


                itemSection2.getItems().add(notificationItem2);

                itemSection2.setPlaceHolder(36);

                sections.add(itemSection2);

            } else {
                itemSection.getItems().add(notificationItem2);

            }
        }
        return sections;
    }

    public final boolean shouldShowRemindBanner() {
        // Without a context the notification permission state cannot be read, so no banner is
        // shown.
        if (this.context == null) {
            return false;
        }
        Context context = ZkApp.appContext;
        SessionSettings session = ZkApp.AppComponentHolder.getSessionSettings();
        NotificationManagerCompat notificationChecker = NotificationManagerCompat.from(this.context);
        // The banner is skipped only when both the system setting and the app's own notification
        // setting are on; if either is off, the CMS rules below decide.
        if (notificationChecker.areNotificationsEnabled() && session.getPlayerSettings().getNotificationEnabled()) {
            return false;
        }
        AppConfig.CmsConfig.CmsNotificationConfig.CmsRemindBannerConfig remindBanner = session.getAppConfig().getCms().getNotification().getRemindBanner();
        if (remindBanner.getEnable()) {
            long lastRemindBannerTime = session.getLastBannerRemindNotificationClosedTimestamp();
            long remindBannerShownTime = session.getFirstBannerRemindNotificationTimestamp();
            // Zero means the first-show time was never stored. It is set to now plus
            // firstTimeAfterMs, and the banner shows on this call only if that delay is zero or
            // negative; for example, a delay of 86,400,000 ms stores now plus one day and returns
            // false.
            if (remindBannerShownTime == 0) {
                session.setFirstBannerRemindNotificationTimestamp(System.currentTimeMillis() + remindBanner.getFirstTimeAfterMs());
                return remindBanner.getFirstTimeAfterMs() <= 0;
            }
            // Later calls show the banner only once the stored first-show time has passed and more
            // than nextTimeAfterMs has elapsed since the last close; with a 3,600,000 ms gap, for
            // example, a close two hours ago passes.
            if (System.currentTimeMillis() > remindBannerShownTime && System.currentTimeMillis() - lastRemindBannerTime > remindBanner.getNextTimeAfterMs()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void resume() {
        // areEqual is null-safe, so switching to or from a null account also counts as a change;
        // the loading flag is cleared along with the list.
        if (!Intrinsics.areEqual(this.lastAccount, this.model.getCurrentAccount())) {
            this.loading = false;
            getView().clearItems();
            this.lastAccount = this.model.getCurrentAccount();
        }
        if (this.model.isLoggedIn()) {
            if (!this.loading) {
                hideKeyboard();
            } else {
                getView().showRemindBanner(shouldShowRemindBanner());
            }
        }
    }

    @Override
    public final void stop() {
        this.model.onCleared();
        super.stop();
    }

    @Override
    public final Integer getPosition() {
        return this.model.logSourceId();
    }

    @Override
    public final void focus() {
        // Clears the model's state before loadData asks for the notifications again.
        this.model.onCleared();
        loadData();
    }

    @Override
    public final void loadData() {
        this.model.loadUserNotifications();
    }

    @Override
    public final void fetchNextPage() {
        this.model.loadMoreNotifications();
    }

    @Override
    public final void showEmpty() {
        this.model.observeLogSource();
    }

    @Override
    public final void insertTrack(UserProfile2 userProfile2, int i) {
        // Rows without a user id get no action. A followed profile is handed back to the view with
        // its row index, and only a profile that is not followed triggers followUser.
        if (userProfile2.getUserId() == null) {
            return;
        }
        if (userProfile2.isFollowing()) {
            getView().onUserUpdated(userProfile2, i);
        } else {
            this.model.followUser(userProfile2, i);
        }
    }

    @Override
    public final void replaceTrack(UserProfile2 userProfile2, int i) {
        Intrinsics.checkNotNullParameter(userProfile2, "profile");
        this.model.unfollowUser(userProfile2, i);
    }
}
