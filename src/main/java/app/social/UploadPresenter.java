/*
 * Drives a multi-step upload: audio and lyric files stream with progress, an image uploads from a
 * path, and a final call creates the beat from the three results. The progress handlers store the
 * audio and lyric keys from progress events, the image handler stores the image URL, and
 * setUploadTitle submits uploadBeat only once all three are set. Every outcome goes to the
 * optional listener, each upload kind through its own error method, and nothing is reported while
 * the listener is null. Keys persist across uploads until a later event overwrites them.
 */
package app.social;

import android.os.ParcelFileDescriptor;
import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model2.Beat;
import app.view.UploadView;

public final class UploadPresenter extends BasePresenter implements UploadView {
    public final MusicApi api;
    /**
     * Set by AudioProgressHandler from the second value of a progress pair when that value is
     * non-null; stays null until then.
     */
    public String audioKey;
    /**
     * Set only by ImageResultHandler from a successful image upload.
     */
    public String imageUrl;
    /**
     * Optional receiver of every upload event; each handler checks it for null at the moment of
     * the event.
     */
    public UploadView.UploadCallback listener;
    /**
     * Set by LyricProgressHandler in the same way as audioKey; both must be non-null for
     * setUploadTitle to act.
     */
    public String lyricKey;

    public UploadPresenter(SessionSettings sessionSettings, MusicApi musicApi) {
        super(sessionSettings);
        this.api = musicApi;
    }

    /**
     * Submits the beat with the two title strings only when the audio key, lyric key and image URL
     * are all present. If any is missing, the call returns silently and the listener hears
     * nothing, so the three uploads must have finished first.
     */
    @Override
    public final void setUploadTitle(String str, String str2) {
        String str3 = this.audioKey;
        if (str3 != null) {
            String str4 = this.lyricKey;
            if (str4 != null && this.imageUrl != null) {
                MusicApi musicApi = this.api;
                kotlin.jvm.internal.Intrinsics.checkNotNull(str4);
                String str5 = this.imageUrl;
                kotlin.jvm.internal.Intrinsics.checkNotNull(str5);
                // Beat success goes to BeatResultHandler and failure to BeatErrorHandler; the
                // title strings are passed on without checks.
                subscribe(musicApi.uploadBeat(str3, str4, str, str2, str5), new BeatErrorHandler(), new BeatResultHandler());
            }
        }
    }

    /**
     * Handlers are built per call but read the presenter's fields when events arrive, so
     * overlapping audio uploads share one audioKey and the last key reported wins.
     */
    @Override
    public final void uploadAudio(String str, ParcelFileDescriptor parcelFileDescriptor) {
        AudioErrorHandler audioErrorHandler = new AudioErrorHandler();
        AudioCompleteHandler audioCompleteHandler = new AudioCompleteHandler();
        AudioProgressHandler audioProgressHandler = new AudioProgressHandler();
        subscribeWithProgress(this.api.uploadAudio(str, parcelFileDescriptor), audioErrorHandler, audioCompleteHandler, audioProgressHandler);
    }

    @Override
    public final void uploadImage(String str) {
        // Only uploadImage rejects a null path up front; the audio and lyric methods pass their
        // arguments straight to the API.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "imgPath");
        ImageErrorHandler imageErrorHandler = new ImageErrorHandler();
        ImageResultHandler imageResultHandler = new ImageResultHandler();
        subscribe(this.api.uploadImage(str), imageErrorHandler, imageResultHandler);
    }

    @Override
    public final void uploadLyric(String str, ParcelFileDescriptor parcelFileDescriptor) {
        LyricErrorHandler lyricErrorHandler = new LyricErrorHandler();
        LyricCompleteHandler lyricCompleteHandler = new LyricCompleteHandler();
        LyricProgressHandler lyricProgressHandler = new LyricProgressHandler();
        subscribeWithProgress(this.api.uploadLyric(str, parcelFileDescriptor), lyricErrorHandler, lyricCompleteHandler, lyricProgressHandler);
    }

    /**
     * On completion, reports the stored audioKey through onUploadUrl; if no progress event ever
     * carried a key, completion is silent.
     */
    public final class AudioCompleteHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        public AudioCompleteHandler() {
            super(0);
        }

        @Override
        public final kotlin.Unit invoke() {
            UploadPresenter uploadPresenter = UploadPresenter.this;
            String str = uploadPresenter.audioKey;
            if (str != null) {
                UploadView.UploadCallback uploadCallback = uploadPresenter.listener;
                if (uploadCallback != null) {
                    uploadCallback.onUploadUrl(str);
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Routes audio failures to onUploadError3; image, lyric and beat failures each use a different
     * numbered method, so the listener can tell which step failed.
     */
    public final class AudioErrorHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
        public AudioErrorHandler() {
            super(1);
        }

        @Override
        public final kotlin.Unit invoke(Throwable th) {
            Throwable th2 = th;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th2, "it");
            UploadView.UploadCallback uploadCallback = UploadPresenter.this.listener;
            if (uploadCallback != null) {
                uploadCallback.onUploadError3(th2);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    public final class AudioProgressHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<kotlin.Pair<? extends Integer, ? extends String>, kotlin.Unit> {
        public AudioProgressHandler() {
            super(1);
        }

        @Override
        public final kotlin.Unit invoke(kotlin.Pair<? extends Integer, ? extends String> pair2) {
            kotlin.Pair<? extends Integer, ? extends String> pair22 = pair2;
            // A null pair throws before the listener or the keys are touched.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair22, "<name for destructuring parameter 0>");
            int intValue = ((Number) pair22.getFirst()).intValue();
            String str = (String) pair22.getSecond();
            // Integer division truncates, so an input of 100 reaches onUploadState as 90 and 55
            // becomes 49 (495 / 10).
            UploadView.UploadCallback uploadCallback = UploadPresenter.this.listener;
            if (uploadCallback != null) {
                // reported progress is scaled to 90%
                uploadCallback.onUploadState((intValue * 9) / 10);
            }
            // A null key keeps the previously stored key rather than clearing it.
            if (str != null) {
                UploadPresenter.this.audioKey = str;
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Beat submission failures go to onUploadError4.
     */
    public final class BeatErrorHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
        public BeatErrorHandler() {
            super(1);
        }

        @Override
        public final kotlin.Unit invoke(Throwable th) {
            Throwable th2 = th;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th2, "it");
            UploadView.UploadCallback uploadCallback = UploadPresenter.this.listener;
            if (uploadCallback != null) {
                uploadCallback.onUploadError4(th2);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    public final class BeatResultHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Beat, kotlin.Unit> {
        public BeatResultHandler() {
            super(1);
        }

        /**
         * Hands the created Beat to onUploadResult; no presenter state is reset, so the keys and
         * image URL remain for another setUploadTitle call.
         */
        @Override
        public final kotlin.Unit invoke(Beat beat) {
            Beat beat2 = beat;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beat2, "it");
            UploadView.UploadCallback uploadCallback = UploadPresenter.this.listener;
            if (uploadCallback != null) {
                uploadCallback.onUploadResult(beat2);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Image failures go to onUploadError2, and imageUrl keeps any earlier value.
     */
    public final class ImageErrorHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
        public ImageErrorHandler() {
            super(1);
        }

        @Override
        public final kotlin.Unit invoke(Throwable th) {
            Throwable th2 = th;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th2, "it");
            UploadView.UploadCallback uploadCallback = UploadPresenter.this.listener;
            if (uploadCallback != null) {
                uploadCallback.onUploadError2(th2);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    public final class ImageResultHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {
        public ImageResultHandler() {
            super(1);
        }

        @Override
        public final kotlin.Unit invoke(String str) {
            String str2 = str;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "it");
            UploadView.UploadCallback uploadCallback = UploadPresenter.this.listener;
            if (uploadCallback != null) {
                uploadCallback.onUploadId(str2);
            }
            // The URL is stored after the listener hears onUploadId, so a setUploadTitle call made
            // from inside that listener callback still sees the previous imageUrl.
            UploadPresenter.this.imageUrl = str2;
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Mirrors AudioCompleteHandler for lyrics, reporting lyricKey through onUploadMessage.
     */
    public final class LyricCompleteHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        public LyricCompleteHandler() {
            super(0);
        }

        @Override
        public final kotlin.Unit invoke() {
            UploadPresenter uploadPresenter = UploadPresenter.this;
            String str = uploadPresenter.lyricKey;
            if (str != null) {
                UploadView.UploadCallback uploadCallback = uploadPresenter.listener;
                if (uploadCallback != null) {
                    uploadCallback.onUploadMessage(str);
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Lyric failures go to onUploadError1 and leave lyricKey as it was.
     */
    public final class LyricErrorHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
        public LyricErrorHandler() {
            super(1);
        }

        @Override
        public final kotlin.Unit invoke(Throwable th) {
            Throwable th2 = th;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th2, "it");
            UploadView.UploadCallback uploadCallback = UploadPresenter.this.listener;
            if (uploadCallback != null) {
                uploadCallback.onUploadError1(th2);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Same as AudioProgressHandler, but it reports through onUploadProgress and stores lyricKey.
     */
    public final class LyricProgressHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<kotlin.Pair<? extends Integer, ? extends String>, kotlin.Unit> {
        public LyricProgressHandler() {
            super(1);
        }

        @Override
        public final kotlin.Unit invoke(kotlin.Pair<? extends Integer, ? extends String> pair2) {
            kotlin.Pair<? extends Integer, ? extends String> pair22 = pair2;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair22, "<name for destructuring parameter 0>");
            int intValue = ((Number) pair22.getFirst()).intValue();
            String str = (String) pair22.getSecond();
            UploadView.UploadCallback uploadCallback = UploadPresenter.this.listener;
            if (uploadCallback != null) {
                // reported progress is scaled to 90%
                uploadCallback.onUploadProgress((intValue * 9) / 10);
            }
            if (str != null) {
                UploadPresenter.this.lyricKey = str;
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
