/*
 * Drives the notifications screen. loadUserNotifications fetches sectioned content, stores the
 * notification section in the notifications field, filters its items and hands all kept sections
 * to the view. loadMoreNotifications and logSourceId read that stored section, so either one
 * throws an uninitialized-property error if called before a first load has succeeded. Follow,
 * unfollow and donation calls go through MusicApi. Every handler reports to the view field and
 * skips the report when that field is null.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import app.model2.NotificationItem2;
import app.model2.UserProfile2;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.view.ProfileView;
import interactor.NotificationsInteractor;

public final class NotificationPresenter extends BasePresenter implements ProfileView {
    public final SessionSettings context;
    /**
     * Assigned only inside the first-load handler, to the section with placeholder 36. Paging
     * merges into it and reads its load-more info from it.
     */
    public PagedList<NotificationItem2> notifications;
    public final MusicApi service;
    /**
     * Each handler reads this when its result arrives, not when the request is made, so a view set
     * or cleared in between decides whether the result is shown.
     */
    public NotificationsInteractor.ProfileCallback view;

    public NotificationPresenter(SessionSettings context, MusicApi service) {
        super(context);
        this.context = context;
        this.service = service;
    }

    @Override
    public final void loadDonationNotifications(Function1 errorCallback, Function1 successCallback) {
        // ErrorForwarder wraps successCallback and ResultSuccessAdapter wraps errorCallback. The
        // request passes null where loadMoreDonations passes a LoadMoreInfo.
        subscribeSingle(this.service.getDonationNotifications(null), new ErrorForwarder(successCallback), new ResultSuccessAdapter(errorCallback));
    }

    @Override
    public final void observeLogSource() {
        // ReportTextProvider receives this presenter and becomes the Single's source. Its String
        // result goes to SourceIdHandler, and the error slot is left null.
        ReportTextProvider reportTextProvider = new ReportTextProvider(this);
        final class SourceIdHandler extends Lambda implements Function1 {
            public SourceIdHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                String str = (String) obj;
                NotificationsInteractor.ProfileCallback profileCallback = NotificationPresenter.this.view;
                if (profileCallback != null) {
                    // The null check on the emitted string runs only when a view is attached. With
                    // no view the value is dropped before it is checked.
                    Intrinsics.checkNotNullExpressionValue(str, "it");
                    profileCallback.onNewestNotificationIds(str);
                }
                return Unit.INSTANCE;
            }
        }
        BaseRepository.subscribeWithCallbacks(this, io.reactivex.Single.create(reportTextProvider), null, new SourceIdHandler(), 2);
    }

    @Override
    public final void loadUserNotifications() {
        final class UserNotificationsErrorHandler extends Lambda implements Function1 {
            public UserNotificationsErrorHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "e");
                NotificationsInteractor.ProfileCallback profileCallback = NotificationPresenter.this.view;
                if (profileCallback != null) {
                    profileCallback.onRefreshError(th);
                }
                return Unit.INSTANCE;
            }
        }
        final class UserNotificationsHandler extends Lambda implements Function1 {
            public UserNotificationsHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                ArrayList sections = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(sections, "sections");
                ArrayList result = new ArrayList();
                ArrayList notificationItems = new ArrayList();
                // Starts false, so if no section with placeholder 36 arrives, the view is told
                // that nothing more can be loaded.
                boolean canLoadMore = false;
                for (PagedList pagedList : (Iterable<PagedList>) sections) {
                    // Sections 35, 37 and 39 are kept as they are, 36 holds the notifications, all others are dropped
                    switch (pagedList.getPlaceHolder()) {
                        case 35:
                        case 37:
                        case 39:
                            // break leaves the switch and reaches result.add below, while default
                            // uses continue and skips the add. Turning one into the other changes
                            // which sections reach the view.
                            break;
                        case 36: {
                            // If two sections carried placeholder 36, the later one would set both
                            // canLoadMore and the notifications field. Both would also add their
                            // filtered items to the shared notificationItems list.
                            canLoadMore = pagedList.canLoadMore();
                            notifications = pagedList;
                            Iterable items = pagedList.getItems();
                            ArrayList displayableItems = new ArrayList();
                            Iterator it = items.iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                NotificationItem2 notificationItem2 = (NotificationItem2) next;
                                // An item stays if it is displayable and either the CMS record
                                // config allows downloads or its action is not 13. For example,
                                // with downloads disallowed, a displayable item with action 13 is
                                // dropped and one with action 12 is kept.
                                if (notificationItem2.isDisplayable() && (context.getAppConfig().getCms().getRecord().getAllowDownload() || notificationItem2.getAction() != 13)) {
                                    displayableItems.add(next);
                                }
                            }
                            notificationItems.addAll(displayableItems);
                            // The section object, which the notifications field also references,
                            // is given the filtered list. Later reads through the field therefore
                            // see the filtered items.
                            pagedList.setItems(notificationItems);
                            break;
                        }
                        default:
                            continue;
                    }
                    result.add(pagedList);
                }
                // The newest notification id is taken from the session settings when the sections
                // arrive, not from the response.
                String logSource = context.getNewestNotificationId();
                NotificationsInteractor.ProfileCallback profileCallback = NotificationPresenter.this.view;
                if (profileCallback != null) {
                    profileCallback.onContentLoaded(result, canLoadMore, logSource);
                }
                return Unit.INSTANCE;
            }
        }
        subscribeSingle(this.service.getUserNotification(), new UserNotificationsErrorHandler(), new UserNotificationsHandler());
    }

    @Override
    public final Integer logSourceId() {
        // Returns the stored section's log source id. If no section has been stored yet, it throws
        // instead of returning null.
        PagedList<NotificationItem2> pagedList = this.notifications;
        if (pagedList != null) {
            return pagedList.getLogSrcId();
        }
        Intrinsics.throwUninitializedPropertyAccessException("notifications");
        throw null;
    }

    @Override
    public final void loadMoreNotifications() {
        MusicApi musicApi = this.service;
        PagedList<NotificationItem2> pagedList = this.notifications;
        // This check runs before any request is built, so calling this before a first load throws
        // at once rather than in a handler.
        if (pagedList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notifications");
            throw null;
        }
        final class NotificationsErrorHandler extends Lambda implements Function1 {
            public NotificationsErrorHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "e");
                NotificationsInteractor.ProfileCallback profileCallback = NotificationPresenter.this.view;
                if (profileCallback != null) {
                    profileCallback.onLoadMoreError(th);
                }
                return Unit.INSTANCE;
            }
        }
        final class NotificationsPageHandler extends Lambda implements Function1 {
            public NotificationsPageHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                PagedList data = (PagedList) obj;
                Intrinsics.checkNotNullParameter(data, "data");
                // The field is read again when the page arrives, so the merge goes into whatever
                // section is stored at that moment.
                PagedList current = notifications;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notifications");
                    throw null;
                }
                // The stored section is updated from the new page with IdComparator.INSTANCE. The
                // view is then given only the new page's items, not the merged list.
                current.update(data, IdComparator.INSTANCE);
                ArrayList items = new ArrayList(data.getItems());
                // removeAll works on this copy, so data's own item list keeps the entries that
                // RecordDisplayFilter removes from what the view receives.
                kotlin.collections.CollectionsKt.removeAll(items, new RecordDisplayFilter(NotificationPresenter.this));
                NotificationsInteractor.ProfileCallback profileCallback = NotificationPresenter.this.view;
                if (profileCallback != null) {
                    profileCallback.onRefreshSuccess(items, data.canLoadMore());
                }
                return Unit.INSTANCE;
            }
        }
        // The load-more info is read from the stored section when the request is built, before any
        // response can change it.
        subscribeSingle(musicApi.getNotifications(pagedList.getLoadMoreInfo()), new NotificationsErrorHandler(), new NotificationsPageHandler());
    }

    @Override
    public final void unfollowUser(final UserProfile2 profile, final int position) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        MusicApi musicApi = this.service;
        String userId = profile.getUserId();
        // A profile without a user id fails here, so no request is sent and no error handler runs.
        Intrinsics.checkNotNull(userId);
        final class UnfollowErrorHandler extends Lambda implements Function1 {
            public UnfollowErrorHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                NotificationsInteractor.ProfileCallback profileCallback = NotificationPresenter.this.view;
                if (profileCallback != null) {
                    profileCallback.onUnfollowError(th);
                }
                return Unit.INSTANCE;
            }
        }
        final class UnfollowSuccessHandler extends Lambda implements Function0 {
            public UnfollowSuccessHandler() {
                super(0);
            }

            @Override
            public final Object invoke() {
                NotificationsInteractor.ProfileCallback profileCallback = NotificationPresenter.this.view;
                if (profileCallback != null) {
                    // profile and position are captured as final values and handed back to the
                    // view unchanged.
                    profileCallback.onUnfollow(profile, position);
                }
                return Unit.INSTANCE;
            }
        }
        runCompletable(musicApi.unfollowSinger(userId), new UnfollowErrorHandler(), new UnfollowSuccessHandler());
    }

    @Override
    public final void loadMoreDonations(LoadMoreInfo loadMore, Function1 valueCallback, Function1 errorHandler) {
        Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        // errorHandler goes through ErrorForwarderD and valueCallback through
        // ResultValueForwarder, in that order in subscribeSingle.
        subscribeSingle(this.service.getDonationNotifications(loadMore), new ErrorForwarderD(errorHandler), new ResultValueForwarder(valueCallback));
    }

    @Override
    public final void followUser(final UserProfile2 profile, final int position) {
        // Unlike unfollowUser, profile is not null-checked; a null profile throws
        // NullPointerException at getUserId.
        MusicApi musicApi = this.service;
        String userId = profile.getUserId();
        Intrinsics.checkNotNull(userId);
        final class FollowErrorHandler extends Lambda implements Function1 {
            public FollowErrorHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "e");
                NotificationsInteractor.ProfileCallback profileCallback = NotificationPresenter.this.view;
                if (profileCallback != null) {
                    profileCallback.onFollowError(th);
                }
                return Unit.INSTANCE;
            }
        }
        final class FollowSuccessHandler extends Lambda implements Function0 {
            public FollowSuccessHandler() {
                super(0);
            }

            @Override
            public final Object invoke() {
                NotificationsInteractor.ProfileCallback profileCallback = NotificationPresenter.this.view;
                if (profileCallback != null) {
                    profileCallback.onFollow(profile, position);
                }
                return Unit.INSTANCE;
            }
        }
        runCompletable(musicApi.followSinger(userId), new FollowErrorHandler(), new FollowSuccessHandler());
    }
}
