/*
 * Connects a SeekCallback view to a GiftView feedback service. attachPresenter stores the view,
 * which the callbacks read later. start loads beat feedback and passes any non-null user to the
 * view. submitFeedback sends a report and only wires up a failure path. The lifecycle-annotated
 * methods hand off to FeedbackView.LifecycleHelper, and stop clears the service.
 */
package com.garrato.karaoke.presenter.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback2.ContextHolder;
import app.callback2.SeekCallback;
import app.model2.UserInfo;
import app.presenter.FeedbackView;
import app.social.BeatFeedbackLoader;
import app.view.GiftView;
import com.garrato.karaoke.ui.activity.LegalLinkHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedbackPresenterImpl implements FeedbackView {

    /**
     * Service used by start, stop, submitFeedback and setFeedbackListener; it is assigned once
     * from the constructor argument.
     */
    public final GiftView feedbackService;
    /**
     * Null until attachPresenter runs; the callbacks throw the uninitialized-property exception if
     * it is still null when they fire.
     */
    public SeekCallback view;

    public FeedbackPresenterImpl(BeatFeedbackLoader feedbackService) {
        this.feedbackService = feedbackService;
    }

    @Override
    public final void attachPresenter(SeekCallback contextHolder) {
        SeekCallback seekCallback = contextHolder;
        Intrinsics.checkNotNullParameter(seekCallback, "view");
        this.view = seekCallback;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        // The lifecycle annotations on these four methods let an observed lifecycle trigger them,
        // and each one only hands the presenter to the helper.
        FeedbackView.LifecycleHelper.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        FeedbackView.LifecycleHelper.destroy(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        FeedbackView.LifecycleHelper.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        FeedbackView.LifecycleHelper.resume(this);
    }

    @Override
    public final void start() {
        // A null user is skipped without touching the view, so the view is only required once a
        // real user arrives.
        class UserInfoHandler extends Lambda implements Function1 {
            public UserInfoHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                UserInfo userInfo = (UserInfo) value;
                if (userInfo != null) {
                    SeekCallback seekCallback = FeedbackPresenterImpl.this.view;
                    if (seekCallback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    seekCallback.onSeekUser(userInfo);
                }
                return Unit.INSTANCE;
            }
        }
        // start passes only a success handler, so this code never reports a failed beat-feedback
        // load to the view.
        this.feedbackService.loadBeatFeedback(new UserInfoHandler());
    }

    @Override
    public final void stop() {
        // stop clears the service; the stored view is kept.
        this.feedbackService.onCleared();
    }

    @Override
    public final void submitFeedback(int type, String objectIds, String reportType, String reportContent,
            String username, String phone) {
        // All five string arguments must be non-null, and the first null fails here before any
        // request is made; type is a primitive int and is not checked.
        Intrinsics.checkNotNullParameter(objectIds, "objectIds");
        Intrinsics.checkNotNullParameter(reportType, "reportType");
        Intrinsics.checkNotNullParameter(reportContent, "reportContent");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(phone, "phone");
        // Unlike the other error handlers in these presenters, this one does not null-check the
        // Throwable before passing it to onSeekFailed.
        class SendErrorHandler extends Lambda implements Function1 {
            public SendErrorHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                Throwable throwable = (Throwable) value;
                SeekCallback seekCallback = FeedbackPresenterImpl.this.view;
                if (seekCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                seekCallback.onSeekFailed(throwable);
                return Unit.INSTANCE;
            }
        }
        // Only a failure callback is supplied, so a successful submission produces no view
        // callback from this code.
        this.feedbackService.sendFeedback(type, objectIds, reportType, reportContent, username, phone,
                new SendErrorHandler());
    }

    @Override
    public final void setFeedbackListener(LegalLinkHandler handler) {
        // The handler goes straight to the service's config load; the presenter does not keep it.
        this.feedbackService.loadFeedbackConfig(handler);
    }
}
