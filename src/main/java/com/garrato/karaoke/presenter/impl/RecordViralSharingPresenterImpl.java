/*
 * Offers a share path for karaoke records that is limited by a quota kept in session settings.
 * isOpen reports whether any quota remains. addUser opens the share screen, spends one unit of
 * quota, logs the share and notifies the view. setRoomId loads a list of beats only while the
 * share data source reports playing. getUsers returns whatever that load last stored, which is
 * null until a load succeeds. destroy clears both data sources before the base cleanup.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api2.SessionSettings;
import app.callback2.RefreshCallback;
import app.model.list.PagedList;
import app.model2.Beat;
import app.model2.KaraokeRecord;
import app.presenter.RoomView;
import app.social.RecommendationBeatManager;
import app.social.SuggestPlacesPresenter;
import app.stats.StatLogger;
import app.util.ShareHelper;
import app.view.EmptyView;
import app.view.RecordingView2;

import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.activity.ShareLinkActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The implementation of referral sharing presenter.
 */
public final class RecordViralSharingPresenterImpl extends BasePresenterImpl<RefreshCallback> implements RoomView {
    public final EmptyView recordDataSource;
    public final RecordingView2 shareDataSource;
    public PagedList<Beat> shareResult;

    public RecordViralSharingPresenterImpl(@NonNull final SuggestPlacesPresenter analytics, final RecommendationBeatManager shareDataSource) {
        this.recordDataSource = analytics;
        this.shareDataSource = shareDataSource;

        new ShareHelper();
    }

    @Override
    public final PagedList<Beat> getUsers() {
        return shareResult;
    }

    @Override
    public final void setRoomId(@Nullable final String roomId) {
        // When the source is not playing, no request is made and shareResult keeps its earlier
        // value.
        if (shareDataSource.isPlaying()) {
            shareDataSource.loadRecording(roomId, /*successHandler=*/ new Function1<PagedList<Beat>, Unit>() {
                @Override
                public Unit invoke(PagedList<Beat> result) {
                    final PagedList<Beat> pagedList = shareResult = result;
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public final boolean isOpen() {
        // A quota of 0 or below closes the feature. For example, with 1 left it is open, and one
        // share brings it to 0 and closes it.
        return ZkApp.AppComponentHolder.getSessionSettings().getShareZaloQuota() > 0L;
    }

    @Override
    public final void addUser(final KaraokeRecord item) {
        final Context context = this.context;

        // Without an attached context the share screen is skipped, but the quota is still spent
        // and the share is still logged.
        if (context != null) {
            context.startActivity(ShareLinkActivity.ShareIntentFactory.createShareIntentFromRecord(context, item, 1));
        }

        final SessionSettings sessionSettings = ZkApp.AppComponentHolder.getSessionSettings();
        // No floor is applied here. isOpen is what treats values at or below zero as closed.
        sessionSettings.setShareZaloQuota(sessionSettings.getShareZaloQuota() + -1L);
        StatLogger.reportShare(item.getRecordId(), "shareOaAlt");

        getView().onShared();
    }

    @Override
    public final void destroy() {
        recordDataSource.onCleared();
        shareDataSource.onCleared();

        super.destroy();
    }
}
