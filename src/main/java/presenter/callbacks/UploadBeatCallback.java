package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.UploadBeatPresenterImpl;

import interactors.UploadBeatInteractor;
import app.model2.Beat;
import app.callback2.MiniPlayerView;

/**
 * Maps beat upload events onto the mini player view. Every error path calls onStop, and every
 * completed file or image calls onPlay.
 */
public final class UploadBeatCallback implements UploadBeatInteractor.UploadCallback {
    public final UploadBeatPresenterImpl presenter;

    public UploadBeatCallback(UploadBeatPresenterImpl uploadBeatPresenterImpl) {
        this.presenter = uploadBeatPresenterImpl;
    }

    @Override
    public final void onUploadError(Throwable throwable) {
        ri.i_2.f(throwable, "t");
        MiniPlayerView miniPlayerView = this.presenter.view;
        if (miniPlayerView == null) {
            ri.i_2.k("view");
            throw null;
        }
        // The throwable is not shown; the view is only stopped.
        miniPlayerView.onStop();
    }

    @Override
    public final void onSecondUploadError(Throwable throwable) {
        ri.i_2.f(throwable, "t");
        MiniPlayerView miniPlayerView = this.presenter.view;
        if (miniPlayerView == null) {
            ri.i_2.k("view");
            throw null;
        }
        // Handled the same way as the first upload error.
        miniPlayerView.onStop();
    }

    @Override
    public final void onFileUploaded(String path) {
        UploadBeatPresenterImpl uploadBeatPresenterImpl = this.presenter;
        // With no progressText the progress display is skipped, but onPlay still runs.
        String progressText = uploadBeatPresenterImpl.progressText;
        if (progressText != null) {
            MiniPlayerView miniPlayerView = uploadBeatPresenterImpl.view;
            if (miniPlayerView == null) {
                ri.i_2.k("view");
                throw null;
            }
            miniPlayerView.showProgress(uploadBeatPresenterImpl.progressValue, progressText);
        }
        MiniPlayerView miniPlayerView = this.presenter.view;
        if (miniPlayerView == null) {
            ri.i_2.k("view");
            throw null;
        }
        miniPlayerView.onPlay();
    }

    @Override
    public final void onUploadProgress(int progress) {
        MiniPlayerView miniPlayerView = this.presenter.view;
        if (miniPlayerView == null) {
            ri.i_2.k("view");
            throw null;
        }
        // The raw progress value goes to setVolume unchanged; it is not rescaled.
        miniPlayerView.setVolume(progress);
    }

    @Override
    public final void onSecondUploadProgress(int progress) {
        MiniPlayerView miniPlayerView = this.presenter.view;
        if (miniPlayerView == null) {
            ri.i_2.k("view");
            throw null;
        }
        // Second-upload progress feeds the same setVolume call as the first upload.
        miniPlayerView.setVolume(progress);
    }

    @Override
    public final void onImageUploadError(Throwable throwable) {
        ri.i_2.f(throwable, "t");
        MiniPlayerView miniPlayerView = this.presenter.view;
        if (miniPlayerView == null) {
            ri.i_2.k("view");
            throw null;
        }
        // An image failure stops the view just like a file failure.
        miniPlayerView.onStop();
    }

    @Override
    public final void onImageUploaded(String imageUploadedPath) {
        ri.i_2.f(imageUploadedPath, "imageUploadedPath");
        MiniPlayerView miniPlayerView = this.presenter.view;
        if (miniPlayerView == null) {
            ri.i_2.k("view");
            throw null;
        }
        miniPlayerView.showUploadedImage();
        // The view field is read and null-checked again before onPlay.
        miniPlayerView = this.presenter.view;
        if (miniPlayerView == null) {
            ri.i_2.k("view");
            throw null;
        }
        miniPlayerView.onPlay();
    }

    @Override
    public final void onBeatUploaded(Beat beat) {
        ri.i_2.f(beat, "beat");
        MiniPlayerView miniPlayerView = this.presenter.view;
        if (miniPlayerView == null) {
            ri.i_2.k("view");
            throw null;
        }
        miniPlayerView.showSong(beat);
    }

    @Override
    public final void onSecondFileUploaded(String path) {
        UploadBeatPresenterImpl uploadBeatPresenterImpl = this.presenter;
        // With no elapsedText the elapsed display is skipped, but onPlay still runs.
        String elapsedText = uploadBeatPresenterImpl.elapsedText;
        if (elapsedText != null) {
            MiniPlayerView miniPlayerView = uploadBeatPresenterImpl.view;
            if (miniPlayerView == null) {
                ri.i_2.k("view");
                throw null;
            }
            miniPlayerView.showElapsed(uploadBeatPresenterImpl.elapsedValue, elapsedText);
        }
        MiniPlayerView miniPlayerView = this.presenter.view;
        if (miniPlayerView == null) {
            ri.i_2.k("view");
            throw null;
        }
        miniPlayerView.onPlay();
    }

    @Override
    public final void onCreateError(Throwable throwable) {
        ri.i_2.f(throwable, "t");
        String message = throwable.getMessage();
        // A throwable with no message changes nothing in the view.
        if (message != null) {
            MiniPlayerView miniPlayerView = this.presenter.view;
            if (miniPlayerView == null) {
                ri.i_2.k("view");
                throw null;
            }
            miniPlayerView.showStatus(message);
        }
    }
}
