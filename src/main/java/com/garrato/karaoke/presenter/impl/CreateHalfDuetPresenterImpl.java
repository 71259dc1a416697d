/*
 * Starts CreateHalfDuetService for one recording and relays the service's events back to the view.
 * applyEdit stores the record id, type, privacy, lyric type, lyric link and media path. refresh
 * copies them into an Intent together with a Messenger wrapping a new ConsumerHandler that calls
 * back into this presenter, and its listener methods forward each event to the view saved by
 * attachPresenter. attachPresenter must come before any service message, and applyEdit before
 * refresh, or the empty-string and zero defaults are sent.
 */
package com.garrato.karaoke.presenter.impl;


import android.content.Context;
import android.content.Intent;
import android.os.Messenger;

import app.broadcast.ConsumerHandler;
import app.callback2.AboutCallback;
import app.callback2.ContextHolder;
import app.intent.IntentFactory;
import app.model2.Banner2;
import app.model2.KaraokeRecord;
import app.presenter.EditView;
import com.garrato.karaoke.ui.service.CreateHalfDuetService;
import kotlin.jvm.internal.Intrinsics;

public final class CreateHalfDuetPresenterImpl extends BasePresenterImpl<AboutCallback> implements EditView, ConsumerHandler.Listener {

    /**
     * Holds the view typed as AboutCallback for the listener methods; it is null until
     * attachPresenter, and each callback throws while it is still null.
     */
    public AboutCallback view2;

    /**
     * The strings start as "" rather than null, so refresh's non-null checks pass even if
     * applyEdit was never called.
     */
    public String recordId = "";
    public int recordType;
    public int recordPrivacy;
    public int lyricType;
    public String lyricLink = "";
    public String mediaPath = "";

    @Override
    public final void applyEdit(String recordId, int recordType, int recordPrivacy,
            int lyricType, String lyricLink, String mediaPath) {
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        Intrinsics.checkNotNullParameter(lyricLink, "lyricLink");
        Intrinsics.checkNotNullParameter(mediaPath, "mediaPath");

        this.recordId = recordId;
        this.recordType = recordType;
        this.recordPrivacy = recordPrivacy;
        this.lyricType = lyricType;
        this.lyricLink = lyricLink;
        this.mediaPath = mediaPath;
    }

    @Override
    public void refresh() {
        int flags = CreateHalfDuetService.DEFAULT_FLAG;
        Context ctx = this.context;
        String recordId = this.recordId;
        int recordType = this.recordType;
        int recordPrivacy = this.recordPrivacy;
        int lyricType = this.lyricType;
        String lyricLink = this.lyricLink;
        String mediaPath = this.mediaPath;
        // Each call creates a fresh handler, and each handler reports back to this same presenter.
        ConsumerHandler handler = new ConsumerHandler(this);

        Intrinsics.checkNotNullParameter(recordId, "recordId");
        Intrinsics.checkNotNullParameter(lyricLink, "lyricLink");
        Intrinsics.checkNotNullParameter(mediaPath, "mediaPath");

        // Each stored value goes under its own extra key, and the Messenger gives the service a
        // way to send messages back to the handler created above.
        Intent intent = IntentFactory.createIntent(ctx, CreateHalfDuetService.class, "record_id", recordId);
        intent.putExtra("record_type", recordType);
        intent.putExtra("record_privacy", recordPrivacy);
        intent.putExtra("lyric_type", lyricType);
        intent.putExtra("lyric_link", lyricLink);
        intent.putExtra("media_path", mediaPath);
        intent.putExtra("messenger", new Messenger(handler));

        // With no context the Intent is still built, but the service is not started.
        if (this.context != null) {
            this.context.startService(intent);
        }
    }

    @Override
    public void attachPresenter(AboutCallback contextHolder) {
        AboutCallback aboutCallback = contextHolder;
        Intrinsics.checkNotNullParameter(aboutCallback, "view");
        // The base class receives the view as well, and view2 keeps the same object.
        super.attachPresenter(aboutCallback);
        this.view2 = aboutCallback;
    }

    @Override
    public void onProgress(float percent) {
        AboutCallback aboutCallback = this.view2;
        if (aboutCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // The percent is passed on unchanged; its scale is whatever the service sends.
        aboutCallback.setProgress(percent);
    }

    @Override
    public void onFinished() {
        AboutCallback aboutCallback = this.view2;
        if (aboutCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        aboutCallback.showFinished();
    }

    @Override
    public void onMessage(String message) {
        AboutCallback aboutCallback = this.view2;
        if (aboutCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        aboutCallback.showMessage(message);
    }

    @Override
    public void onRecord(KaraokeRecord karaokeRecord) {
        AboutCallback aboutCallback = this.view2;
        if (aboutCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        aboutCallback.showRecord(karaokeRecord);
    }

    @Override
    public void onBanner(Banner2 banner) {
        AboutCallback aboutCallback = this.view2;
        if (aboutCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        aboutCallback.showBanner(banner);
    }
}
