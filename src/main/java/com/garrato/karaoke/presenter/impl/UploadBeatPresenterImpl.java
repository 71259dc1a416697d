/*
 * Presenter for uploading a beat. It opens the chosen audio and lyric files through the content
 * resolver, looks up each file's display name and size, and hands them to the upload loader
 * together with an image URL and title. A file upload goes ahead only when both a descriptor and a
 * name were obtained; if only the descriptor was obtained, it is closed and dropped. Loader
 * results come back through UploadBeatCallback, installed in the constructor. beatView is set in
 * attachPresenter and is used on failure paths and before each upload, so a view must be attached
 * first.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

import presenter.callbacks.UploadBeatCallback;

import kotlin.io.CloseableKt;

import media.RecordInfo;

import app.presenter.ImageUploadView;

import app.social.UploadPresenter;

import app.view.UploadView;

import app.callback2.ContextHolder;
import app.callback2.MiniPlayerView;

public final class UploadBeatPresenterImpl extends BasePresenterImpl<MiniPlayerView> implements ImageUploadView {
    public MiniPlayerView beatView;
    /**
     * Read handle for the last chosen audio file. It is null when opening failed or no display
     * name was found.
     */
    public ParcelFileDescriptor audioDescriptor;
    public ParcelFileDescriptor lyricDescriptor;
    public String audioName;
    public String lyricName;
    public final UploadView uploadPresenter;
    /**
     * -1 until a size has been read for a chosen file.
     */
    public long audioSize;
    public long lyricSize;
    public String imageUrl;

    /**
     * Returns null when there is no context or resolver, or when opening in read mode throws. A
     * throw is also reported through beatView.onPrevious.
     */
    public final ParcelFileDescriptor openDescriptor(Uri uri) {
        ParcelFileDescriptor descriptor = null;
        try {
            Context context = this.context;
            if (context != null) {
                ContentResolver contentResolver = context.getContentResolver();
                if (contentResolver != null) {
                    descriptor = contentResolver.openFileDescriptor(uri, "r");
                }
            }
        } catch (Exception e) {
            beatView.onPrevious();
        }
        return descriptor;
    }

    public final String queryDisplayName(Uri uri) {
        try {
            Context context = this.context;
            if (context == null || uri == null) {
                return null;
            }
            if ("file".equals(uri.getScheme())) {
                return uri.getLastPathSegment();
            }
            ContentResolver contentResolver = context.getContentResolver();
            if (contentResolver == null) {
                return null;
            }
            // Any other scheme is queried through the resolver. A null cursor gives a null name,
            // which blocks the upload.
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            if (cursor == null) {
                return null;
            }
            String string;
            // The cursor is closed in both cases, keeping the original failure
            try {
                cursor.moveToFirst();
                // Reads the display-name column of the first row. A missing column throws from
                // getColumnIndexOrThrow, and after the cursor is closed the error reaches the
                // outer catch.
                string = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
            } catch (Throwable t) {
                CloseableKt.closeFinally(cursor, t);
                throw t;
            }
            CloseableKt.closeFinally(cursor, null);
            return string;
        } catch (Exception e) {
            // Any failure while naming the file is reported through onNext and yields null.
            beatView.onNext();
            return null;
        }
    }

    @Override
    public final void uploadFromUri(Uri lyricUri) {
        this.lyricDescriptor = null;
        this.lyricName = null;
        this.lyricDescriptor = openDescriptor(lyricUri);
        this.lyricName = queryDisplayName(lyricUri);
        // A descriptor without a name cannot be uploaded, so it is closed here instead of being
        // kept open.
        if (this.lyricDescriptor != null && this.lyricName == null) {
            try {
                this.lyricDescriptor.close();
            } catch (IOException e) {
                // Nothing more can be done with a descriptor that fails to close.
            }
            this.lyricDescriptor = null;
        }
        // The size is read for every chosen lyric URI, whether or not the upload goes ahead.
        lyricSize = RecordInfo.getSize(context, lyricUri);
        if (this.lyricDescriptor != null && this.lyricName != null) {
            // The view is notified before the lyric upload starts.
            beatView.onClose();
            uploadPresenter.uploadLyric(lyricName, lyricDescriptor);
        }
    }

    @Override
    public final void uploadImageUri(Uri audioUri) {
        this.audioDescriptor = null;
        this.audioName = null;
        this.audioDescriptor = openDescriptor(audioUri);
        this.audioName = queryDisplayName(audioUri);
        // Same rule as for the lyric: an audio descriptor with no name is closed and cleared.
        if (this.audioDescriptor != null && this.audioName == null) {
            try {
                this.audioDescriptor.close();
            } catch (IOException e) {
                // Nothing more can be done with a descriptor that fails to close.
            }
            this.audioDescriptor = null;
        }
        // The audio size is recorded even when the upload below is skipped.
        audioSize = RecordInfo.getSize(context, audioUri);
        if (this.audioDescriptor != null && this.audioName != null) {
            beatView.onClose();
            uploadPresenter.uploadAudio(audioName, audioDescriptor);
        }
    }

    public UploadBeatPresenterImpl(UploadPresenter uploadPresenter) {
        this.uploadPresenter = uploadPresenter;
        audioSize = -1L;
        lyricSize = -1L;
        imageUrl = "";
        // Loader notifications come back to this presenter through this listener, which is in
        // place before any upload can start.
        uploadPresenter.listener = new UploadBeatCallback(this);
    }

    @Override
    public final void attachPresenter(MiniPlayerView holder) {
        MiniPlayerView miniPlayerView = holder;
        // The base class keeps the holder too, and this class stores it again as beatView for its
        // own calls.
        super.attachPresenter(miniPlayerView);
        beatView = miniPlayerView;
    }

    @Override
    public final void saveCredentials(String title, String description) {
        // Title and description are passed straight to the loader and are not stored here.
        uploadPresenter.setUploadTitle(title, description);
    }

    @Override
    public final void uploadImage(String imageUrl) {
        this.imageUrl = imageUrl;
        // An empty URL is stored but starts no upload. Any non-empty URL notifies the view and is
        // uploaded.
        if (imageUrl.length() > 0) {
            beatView.onClose();
            uploadPresenter.uploadImage(this.imageUrl);
        }
    }
}
