/*
 * A presenter for the activity-log list that hands loading and paging to the repository passed to
 * its constructor, whose listener it replaces with an ActivityLogsCallback bound to this
 * presenter. On resume it clears the shown logs whenever the repository's user differs from the
 * last one seen. groupByDate buckets ActivityNotice records into dated sections.
 */
package com.garrato.karaoke.presenter.impl;

import android.text.TextUtils;

import app.callback2.ListCallback;

import format.NumberFormatter;

import app.model.list.ItemSection;

import app.model2.ActivityNotice;
import app.model2.UserInfo;

import app.presenter.BaseView;

import app.social.ActivityListPresenter;

import app.view.FollowListView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import presenter.callbacks.ActivityLogsCallback;

public final class ActivityLogsPresenterImpl extends LoadMorePresenterImpl<ListCallback> implements BaseView {
    public final FollowListView repository;
    /**
     * The user last seen by resume, used to detect an account switch.
     */
    public UserInfo lastAccount;
    /** Set once the first page has arrived; later refreshes only stop the refresh indicator. */
    public boolean refreshed;

    public ActivityLogsPresenterImpl(ActivityListPresenter followRepo) {
        this.repository = followRepo;
        followRepo.listener = new ActivityLogsCallback(this);
    }

    @Override
    public final void loadData() {
        this.repository.loadActivities();
    }

    @Override
    public final Integer getLogSrcId() {
        return this.repository.getLogSrcId();
    }

    @Override
    public final void fetchNextPage() {
        this.repository.loadMoreActivities();
    }

    @Override
    public final void resume() {
        // areEqual is null-safe, so the first resume (lastAccount null) with a logged-in user also
        // clears the list.
        if (!Intrinsics.areEqual(lastAccount, repository.getUserInfo())) {
            loading = false;
            // Appending an empty list clears the logs for the new account, and loading is reset so
            // a fresh load is allowed.
            getView().appendLogs(new ArrayList<>());
            lastAccount = repository.getUserInfo();
        }

        if (repository.isLoggedIn() && !loading) {
            hideKeyboard();
        }
    }

    @Override
    public final void stop() {
        this.repository.onCleared();
        super.stop();
    }

    /**
     * Buckets records into at most four sections, in order of each bucket's first appearance, with
     * records kept in input order within each bucket. The checks run from today to older, so a
     * record from today lands only in "Hôm nay". Example: [today, old, today] gives "Hôm nay" with
     * 2 records and "Cũ hơn" with 1.
     */
    public static final ArrayList groupByDate(ActivityLogsPresenterImpl $this, ArrayList records) {
        $this.getClass();

        ArrayList sections = new ArrayList();
        for (Object record : records) {
            String title;
            if (NumberFormatter.isToday(((ActivityNotice) record).getCreatedTime()))
                title = "Hôm nay";
            else if (NumberFormatter.isThisWeek(((ActivityNotice) record).getCreatedTime()))
                title = "Tuần này";
            else if (NumberFormatter.isThisMonth(((ActivityNotice) record).getCreatedTime()))
                title = "Tháng này";
            else
                title = "Cũ hơn";

            ItemSection section = null;
            // A linear scan of at most four sections, matching on title.
            for (Object o : sections) {
                ItemSection s = (ItemSection) o;
                if (TextUtils.equals(title, s.getTitle())) {
                    section = s;
                    break;
                }
            }

            if (section == null) {
                section = new ItemSection();
                section.setTitle(title);
                section.getItems().add(record);
                sections.add(section);
            } else {
                section.getItems().add(record);
            }
        }
        return sections;
    }
}
