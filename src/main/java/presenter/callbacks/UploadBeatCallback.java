/*
 * Maps upload events onto the presenter's MiniPlayerView. onUploadError1, onUploadError2 and
 * onUploadError3 call onUploadFailed, and both progress callbacks call setVolume. onUploadUrl,
 * onUploadId and onUploadMessage show a name or image state and then call onPlay, onUploadResult
 * hands the finished Beat to showSong, and onUploadError4 shows the throwable's message as status.
 * Each view access re-reads presenter.view and throws UninitializedPropertyAccessException if it
 * was never set.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.UploadBeatPresenterImpl;

import app.view.UploadView;
import app.model2.Beat;
import app.callback2.MiniPlayerView;

public final class UploadBeatCallback implements UploadView.UploadCallback {
    public final UploadBeatPresenterImpl presenter;

    public UploadBeatCallback(UploadBeatPresenterImpl uploadBeatPresenterImpl) {
        this.presenter = uploadBeatPresenterImpl;
    }

    @Override
    public final void onUploadError1(Throwable throwable) {
        // A null throwable throws from checkNotNullParameter before the view is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "t");
        MiniPlayerView miniPlayerView = this.presenter.view;
        if (miniPlayerView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // The throwable is not shown; the view only reports the failure.
        miniPlayerView.onUploadFailed();
    }

    @Override
    public final void onUploadError2(Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "t");
        MiniPlayerView miniPlayerView = this.presenter.view;
        if (miniPlayerView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // An image failure is handled the same way as a lyric failure.
        miniPlayerView.onUploadFailed();
    }

    @Override
    public final void onUploadUrl(String path) {
        UploadBeatPresenterImpl uploadBeatPresenterImpl = this.presenter;
        // With no audio name the progress display is skipped, but onPlay still runs.
        String progressText = uploadBeatPresenterImpl.audioName;
        if (progressText != null) {
            MiniPlayerView miniPlayerView = uploadBeatPresenterImpl.view;
            if (miniPlayerView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            miniPlayerView.showProgress(uploadBeatPresenterImpl.audioSize, progressText);
        }
        // view is read again after the progress step, so onPlay throws
        // UninitializedPropertyAccessException if view is unset, even when audioName was null.
        MiniPlayerView miniPlayerView = this.presenter.view;
        if (miniPlayerView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        miniPlayerView.onPlay();
    }

    /**
     * Example: progress 40 reaches setVolume(40) unchanged, with no range check or scaling;
     * onUploadState does the same, so both streams drive one display.
     */
    @Override
    public final void onUploadProgress(int progress) {
        MiniPlayerView miniPlayerView = this.presenter.view;
        if (miniPlayerView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        miniPlayerView.setVolume(progress);
    }

    @Override
    public final void onUploadState(int progress) {
        MiniPlayerView miniPlayerView = this.presenter.view;
        if (miniPlayerView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // Audio progress feeds the same setVolume call as lyric progress.
        miniPlayerView.setVolume(progress);
    }

    @Override
    public final void onUploadError3(Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "t");
        MiniPlayerView miniPlayerView = this.presenter.view;
        if (miniPlayerView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // An audio failure is reported just like the other failures.
        miniPlayerView.onUploadFailed();
    }

    @Override
    public final void onUploadId(String imageUploadedPath) {
        // A null path throws from checkNotNullParameter before the view is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUploadedPath, "imageUploadedPath");
        // The image step only reports onImageUploaded; unlike onUploadUrl and onUploadMessage, it
        // shows no name or size before onPlay.
        MiniPlayerView miniPlayerView = this.presenter.view;
        if (miniPlayerView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        miniPlayerView.onImageUploaded();
        // view is re-read between the two calls, so each call sees the presenter's current view.
        miniPlayerView = this.presenter.view;
        if (miniPlayerView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        miniPlayerView.onPlay();
    }

    @Override
    public final void onUploadResult(Beat beat) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beat, "beat");
        // A null beat throws from checkNotNullParameter before the view is touched.
        MiniPlayerView miniPlayerView = this.presenter.view;
        if (miniPlayerView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        miniPlayerView.showSong(beat);
    }

    /**
     * The lyric counterpart of onUploadUrl: it reads lyricName and lyricSize where that method
     * reads audioName and audioSize, and calls showElapsed instead of showProgress.
     */
    @Override
    public final void onUploadMessage(String path) {
        UploadBeatPresenterImpl uploadBeatPresenterImpl = this.presenter;
        // With no lyric name the elapsed display is skipped, but onPlay still runs.
        String elapsedText = uploadBeatPresenterImpl.lyricName;
        if (elapsedText != null) {
            MiniPlayerView miniPlayerView = uploadBeatPresenterImpl.view;
            if (miniPlayerView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            // showElapsed receives the stored lyricSize together with the lyric name.
            miniPlayerView.showElapsed(uploadBeatPresenterImpl.lyricSize, elapsedText);
        }
        MiniPlayerView miniPlayerView = this.presenter.view;
        if (miniPlayerView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        miniPlayerView.onPlay();
    }

    @Override
    public final void onUploadError4(Throwable throwable) {
        // The null check comes before getMessage, so a null throwable throws instead of being
        // treated as a missing message.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "t");
        // Only a non-null message reaches showStatus. A throwable without a message leaves the
        // view unchanged, and unlike the other failures, onUploadFailed is not called.
        String message = throwable.getMessage();
        if (message != null) {
            MiniPlayerView miniPlayerView = this.presenter.view;
            if (miniPlayerView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            miniPlayerView.showStatus(message);
        }
    }
}
