/*
 * Sends a karaoke record to another user through GiftInviteRepository, either as a gift or as a
 * duet invite, and reads a few values from SessionSettings for the view. showShareSheet must run
 * first to store the record and gift theme; until then showInvite, inviteDuet and isAllowed throw
 * UninitializedPropertyAccessException. On success a toast names the receiver and the view's
 * doOnSent gets the receiver's id. On failure ToastUtil.showError shows the error and the view is
 * not called.
 */
package com.garrato.karaoke.presenter.impl;

import app.presenter.InviteView;

import app.callback2.HelpCallback;

import app.social.GiftInviteRepository;
import app.view.NotificationSettingsView;

import app.api2.SessionSettings;

import app.model2.KaraokeRecord;
import app.model2.UserBase;

import app.click.GiftTheme;

import app.util.ToastUtil;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.random.Random;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GiftPresenterImpl extends BasePresenterImpl<HelpCallback> implements InviteView {

    /**
     * Set only by showShareSheet; a record without an id makes both send methods return without
     * sending anything or calling back.
     */
    public KaraokeRecord record;

    /**
     * Only its code field is used, as the theme argument to sendGift.
     */
    public GiftTheme wrapper;

    public final GiftInviteRepository giftService;
    public final SessionSettings session;

    public GiftPresenterImpl(GiftInviteRepository giftService, SessionSettings session) {
        this.giftService = giftService;
        this.session = session;
    }

    @Override
    public final void showShareSheet(KaraokeRecord record, GiftTheme wrapper) {
        // Both values are stored as given with no null check, so a null only surfaces when a later
        // method reads the field.
        this.record = record;
        this.wrapper = wrapper;
    }

    @Override
    public final void showInvite(final String receiverId, final String receiverName, String msg) {
        Intrinsics.checkNotNullParameter(receiverId, "receiverId");
        Intrinsics.checkNotNullParameter(receiverName, "receiverName");
        Intrinsics.checkNotNullParameter(msg, "msg");
        KaraokeRecord karaokeRecord = this.record;
        if (karaokeRecord == null) {
            Intrinsics.throwUninitializedPropertyAccessException("record");
            throw null;
        }
        String recordId = karaokeRecord.getRecordId();
        // The wrapper is checked only after the record id is known to be non-null, so a missing
        // theme throws only for records that have an id.
        if (recordId != null) {
            GiftInviteRepository giftInviteRepository = this.giftService;
            GiftTheme giftTheme = this.wrapper;
            if (giftTheme == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wrapper");
                throw null;
            }
            // The arguments go in this order: record id, theme code, receiver id, message, success
            // callback, error callback; msg is passed through as given, an empty one included.
            giftInviteRepository.sendGift(recordId, giftTheme.code, receiverId, msg, new Function0<Unit>() {

                @Override
                public Unit invoke() {
                    NotificationSettingsView settings = ToastUtil.settings;
                    StringBuilder sb = new StringBuilder();
                    sb.append("Gửi tặng bản thu cho ");
                    sb.append(receiverName);
                    sb.append(" thành công");
                    // The toast shows receiverName, but doOnSent gets receiverId, so the view
                    // must match entries by id.
                    ToastUtil.showText(sb.toString());
                    GiftPresenterImpl.this.getView().doOnSent(receiverId);
                    return Unit.INSTANCE;
                }
            }, new Function1<Throwable, Unit>() {

                @Override
                public Unit invoke(Throwable it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    NotificationSettingsView settings = ToastUtil.settings;
                    // The error path only shows a toast and never calls doOnSent.
                    ToastUtil.showError(it);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public final void inviteDuet(final String userId, final String username) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(username, "username");
        KaraokeRecord karaokeRecord = this.record;
        if (karaokeRecord == null) {
            Intrinsics.throwUninitializedPropertyAccessException("record");
            throw null;
        }
        String recordId = karaokeRecord.getRecordId();
        if (recordId != null) {
            GiftInviteRepository giftInviteRepository = this.giftService;
            Function0<Unit> onSuccess = new Function0<Unit>() {

                @Override
                public Unit invoke() {
                    NotificationSettingsView settings = ToastUtil.settings;
                    StringBuilder sb = new StringBuilder();
                    sb.append("Gửi lời mời song ca đến ");
                    sb.append(username);
                    sb.append(" thành công");
                    ToastUtil.showText(sb.toString());
                    GiftPresenterImpl.this.getView().doOnSent(userId);
                    return Unit.INSTANCE;
                }
            };
            Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {

                @Override
                public Unit invoke(Throwable it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    NotificationSettingsView settings = ToastUtil.settings;
                    ToastUtil.showError(it);
                    return Unit.INSTANCE;
                }
            };
            giftInviteRepository.inviteDuet(recordId, userId, onSuccess, onError);
        }
    }

    @Override
    public final boolean isAllowed() {
        KaraokeRecord karaokeRecord = this.record;
        if (karaokeRecord != null) {
            // True only when the duet type is exactly 1; for example, 0 or 2 both give false.
            return karaokeRecord.getDuetType() == 1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("record");
        throw null;
    }

    @Override
    public final String getShareLink() {
        // Returns a random entry of the configured gift message pool, or null when the pool is
        // empty. The guard matters because ArraysKt.random throws NoSuchElementException on an
        // empty array. With three messages, Random.Default picks each with a chance of one third.
        String[] giftMsgPool = this.session.getAppConfig().getCms().getExtra().getGiftMsgPool();
        if (giftMsgPool.length == 0) {
            return null;
        }
        return ArraysKt.random(giftMsgPool, Random.Default);
    }

    @Override
    public final int getStatus() {
        // Returns the theme value from the master section of the app config, with no checks along
        // the chain.
        return this.session.getAppConfig().getCms().getMaster().getTheme();
    }

    @Override
    public final String getRoomId() {
        // Null when the session has no user info, otherwise that user's id.
        UserBase user = this.session.getUserInfo();
        if (user != null) {
            return user.getUserId();
        }
        return null;
    }
}
