/*
 * Presents storage usage and clearing to a view that must also be an Activity. attachPresenter
 * stores the view and resolves beat, lyric and encode directories in external and internal app
 * storage; the other methods then measure or delete those directories. start sums the beat and
 * lyric sizes for onBeatSizeChanged, then asks storageView for a figure and adds the encode sizes
 * for onDraftSizeChanged. showLoading empties the encode directories, and hideLoading asks
 * actionView for a yes or no and empties the beat and lyric directories on yes. attachPresenter
 * must run first, because every read of view throws while it is null.
 */
package com.garrato.karaoke.presenter.impl;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.presenter.LoadingView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.view.ActionView;
import app.view.StorageView;
import app.social.DraftListPresenter;
import app.social.RecordListLoader;
import app.util.FileUtil;
import app.callback2.ContextHolder;
import app.callback2.SeekBarCallback;

import java.io.File;

public final class StoragePresenterImpl implements LoadingView {
    /**
     * Set only by attachPresenter. Each reader checks it and throws
     * UninitializedPropertyAccessException while it is null.
     */
    public SeekBarCallback view;
    /**
     * Absolute directory paths filled in by attachPresenter. The external ones stay null when
     * getExternalFilesDir returns null, for example when shared storage is unavailable.
     */
    public String externalBeatDir;
    public String internalBeatDir;
    public String externalLyricDir;
    public String internalLyricDir;
    public String externalEncodeDir;
    public String internalEncodeDir;
    public final ActionView actionView;
    public final StorageView storageView;

    /**
     * Both collaborators are stored under their interface types. No directories are known until
     * attachPresenter runs.
     */
    public StoragePresenterImpl(RecordListLoader recordListLoader, DraftListPresenter draftListPresenter) {
        actionView = recordListLoader;
        storageView = draftListPresenter;
    }

    @Override
    public final void showLoading() {
        // The shared draft-deleting function is handed to storageView before the encode files go.
        // When storageView calls it is decided there, not here.
        storageView.setStorageListener(DeleteFilesAction.INSTANCE);
        // Both encode directories are emptied, then the view is told. An exception from either
        // delete skips onDraftDeleted.
        FileUtil.deleteFiles(externalEncodeDir);
        FileUtil.deleteFiles(internalEncodeDir);
        SeekBarCallback seekBarCallback = view;
        if (seekBarCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        seekBarCallback.onDraftDeleted();
    }

    @Override
    public final void attachPresenter(SeekBarCallback contextHolder) {
        SeekBarCallback seekBarCallback = contextHolder;
        Intrinsics.checkNotNullParameter(seekBarCallback, "view");
        view = seekBarCallback;
        // The view must also be an Activity for this cast. Otherwise a ClassCastException is
        // thrown after view has already been assigned, and no directory is set.
        Context context = (Activity) seekBarCallback;
        File externalFilesDir = context.getExternalFilesDir("beat");
        externalBeatDir = externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null;
        File externalFilesDir2 = context.getExternalFilesDir("lyric");
        externalLyricDir = externalFilesDir2 != null ? externalFilesDir2.getAbsolutePath() : null;
        // The draft directories are resolved but not kept.
        File externalFilesDir3 = context.getExternalFilesDir("draft");
        if (externalFilesDir3 != null) {
            externalFilesDir3.getAbsolutePath();
        }
        File externalFilesDir4 = context.getExternalFilesDir("encode");
        externalEncodeDir = externalFilesDir4 != null ? externalFilesDir4.getAbsolutePath() : null;
        // Internal paths are built from getFilesDir and are never null, unlike the external ones
        // above.
        internalBeatDir = new File(context.getFilesDir(), "beat").getAbsolutePath();
        internalLyricDir = new File(context.getFilesDir(), "lyric").getAbsolutePath();
        new File(context.getFilesDir(), "draft").getAbsolutePath();
        internalEncodeDir = new File(context.getFilesDir(), "encode").getAbsolutePath();
    }

    @Override
    public final void hideLoading() {
        // Receives the Boolean answer from actionView. Only true deletes the four beat and lyric
        // directories, but onBeatDeleted is always called with the answer.
        final class ClearResultCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                boolean booleanValue = (Boolean) o;
                if (booleanValue) {
                    FileUtil.deleteFiles(StoragePresenterImpl.this.externalBeatDir);
                    FileUtil.deleteFiles(StoragePresenterImpl.this.internalBeatDir);
                    FileUtil.deleteFiles(StoragePresenterImpl.this.externalLyricDir);
                    FileUtil.deleteFiles(StoragePresenterImpl.this.internalLyricDir);
                }
                SeekBarCallback seekBarCallback = StoragePresenterImpl.this.view;
                if (seekBarCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                seekBarCallback.onBeatDeleted(booleanValue);
                return Unit.INSTANCE;
            }

            public ClearResultCallback() {
                super(1);
            }
        }
        // Nothing is deleted here. The work waits until actionView invokes the callback.
        actionView.onActionDone(new ClearResultCallback());
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        // Lifecycle events are forwarded to the LoadingView helper together with this presenter.
        LoadingView.LoadingViewDispatch.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        LoadingView.LoadingViewDispatch.destroy(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        LoadingView.LoadingViewDispatch.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        LoadingView.LoadingViewDispatch.resume(this);
    }

    @Override
    public final void start() {
        // Sums the four directory sizes. For example, beats of 10 and 20 bytes plus lyrics of 3
        // and 4 bytes give 37 to onBeatSizeChanged.
        long externalBeatSize = FileUtil.getFileSize(externalBeatDir);
        long beatSize = FileUtil.getFileSize(internalBeatDir) + externalBeatSize;
        long withExternalLyricSize = FileUtil.getFileSize(externalLyricDir) + beatSize;
        long totalSize = FileUtil.getFileSize(internalLyricDir) + withExternalLyricSize;
        SeekBarCallback seekBarCallback = view;
        if (seekBarCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        seekBarCallback.onBeatSizeChanged(totalSize);
        // The number storageView delivers is added to both encode sizes. For example, 100
        // delivered plus 5 and 7 gives 112 to onDraftSizeChanged. view is read when the callback
        // runs, not when it is created.
        final class UsedSizeCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                long longValue = ((Number) o).longValue();
                long externalEncodeSize = FileUtil.getFileSize(StoragePresenterImpl.this.externalEncodeDir);
                long encodeSize = FileUtil.getFileSize(StoragePresenterImpl.this.internalEncodeDir) + externalEncodeSize;
                SeekBarCallback seekBarCallback = StoragePresenterImpl.this.view;
                if (seekBarCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                seekBarCallback.onDraftSizeChanged(longValue + encodeSize);
                return Unit.INSTANCE;
            }

            public UsedSizeCallback() {
                super(1);
            }
        }
        storageView.onUsageLoaded(new UsedSizeCallback());
    }

    @Override
    public final void stop() {
        // Only actionView is cleared on stop. storageView keeps whatever listener was set on it.
        actionView.onCleared();
    }
}
