/*
 * Drives the upload of a recording, its submission with a caption, and place-suggestion queries.
 * submit stores the draft and caption, then startUpload picks a step: if the draft has a zmcId it
 * submits the record, otherwise it uploads the media according to the draft's type. A video upload
 * reports scaled progress and saves any zmcId it receives onto draft. When the upload finishes, it
 * either uploads the thumbnail or calls startUpload again, which reaches the submit step if a
 * zmcId was stored. Results and errors go to listener and are dropped while it is null.
 */
package app.social;

import android.os.ParcelFileDescriptor;
import app.api2.MusicApi;
import app.api2.SessionSettings;
import presenter.callbacks.SubmitRecordBooleanHandler;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.single.SingleFromCallable;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.KaraokeRecord;
import app.model2.RecordingInfo;
import app.model.list.ItemSection;
import tasks.PlacesTask;
import app.view.SuggestPlaceView;

public final class MediaUploadPresenter extends UserSessionRepository implements SuggestPlaceView {
    /**
     * Upload, submit, thumbnail and place-suggestion requests all go through this API.
     */
    public final MusicApi uploadService;
    public final SessionSettings dataSource;
    /**
     * Receives progress, places, the submitted record and errors; each callback checks it for null
     * at the moment of delivery.
     */
    public SuggestPlaceView.PlaceCallback listener;
    /**
     * The recording being uploaded; submit replaces it, and the video progress handler gives it a
     * zmcId, which startUpload then reads to choose between uploading and submitting.
     */
    public RecordingInfo draft;
    public String caption;

    /**
     * Starts an image upload of the draft's thumbnail and returns true, or returns false without
     * any request when there is no draft or no thumbnail; the video completion handler calls
     * startUpload only when this returns false.
     */
    public static final boolean uploadThumbnail(MediaUploadPresenter presenter) {
        RecordingInfo current = presenter.draft;
        if (current != null) {
            String imgThumbnail = current.getImgThumbnail();
            if (imgThumbnail != null) {
                ImageUrlHandler imageUrlHandler = new ImageUrlHandler(presenter);

                Single single = presenter.uploadService.uploadImage(imgThumbnail);
                ListenerErrorDispatcher errorDispatcher = new ListenerErrorDispatcher(presenter);
                // ImageUrlHandler receives the upload result and ListenerErrorDispatcher receives
                // the failure.
                presenter.subscribeSingle(single, errorDispatcher, imageUrlHandler);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void showPlaces(SubmitRecordBooleanHandler callback) {
        // PlacesTask runs inside SingleFromCallable, so it executes once per subscription; its
        // result reaches callback through BooleanForwarder5.
        PlacesTask task = new PlacesTask(3, this);
        BaseRepository.observeCallback(
                this, new SingleFromCallable<>(task), null, new BooleanForwarder5(callback), 2);
    }

    @Override
    public final void clearPlaces() {
        // PreferenceUpdateAction runs as the body of a Completable built with CompletableCreate
        // and started through runChain.
        PreferenceUpdateAction action = new PreferenceUpdateAction(this);
        BaseRepository.runChain(this, new CompletableCreate(action), null, 6);
    }

    @Override
    public final void submit(RecordingInfo recordingInfo, String caption) {
        // The previous draft's zmcId carries over, so a resubmission after a finished upload goes
        // straight to the submit step in startUpload; with no previous draft, the new draft's
        // zmcId is cleared to null.
        RecordingInfo recordingInfo3 = this.draft;
        recordingInfo.setZmcId(recordingInfo3 != null ? recordingInfo3.getZmcId() : null);
        this.draft = recordingInfo;
        this.caption = caption;
        startUpload();
    }

    /**
     * Chooses the next step from draft: a non-null zmcId submits the record; otherwise type 1
     * uploads audio, type 2 uploads a video by path and type 3 uploads one by file descriptor; any
     * other type, or null, does nothing.
     */
    public final void startUpload() {
        RecordingInfo recordingInfo = this.draft;
        if ((recordingInfo != null ? recordingInfo.getZmcId() : null) != null) {
            MusicApi api = this.uploadService;
            // draft is re-read from the field at each use, and each read is null-checked again.
            RecordingInfo recordingInfo2 = this.draft;
            if (recordingInfo2 == null) {
                return;
            }
            // On submit success, the returned KaraokeRecord goes to listener.onPlace.
            final class OnSubmitSuccess extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object record) {
                    Intrinsics.checkNotNullParameter((KaraokeRecord) record, "record");
                    MediaUploadPresenter owner = MediaUploadPresenter.this;
                    SuggestPlaceView.PlaceCallback callback = owner.listener;
                    if (callback != null) {
                        callback.onPlace((KaraokeRecord) record);
                    }
                    return Unit.INSTANCE;
                }

                OnSubmitSuccess() {
                    super(1);
                }
            }
            // On submit failure, the Throwable goes to listener.onPlaceError.
            final class OnSubmitError extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object e) {
                    Throwable e2 = (Throwable) e;
                    Intrinsics.checkNotNullParameter(e2, "e");
                    MediaUploadPresenter owner = MediaUploadPresenter.this;
                    SuggestPlaceView.PlaceCallback callback = owner.listener;
                    if (callback != null) {
                        callback.onPlaceError(e2);
                    }
                    return Unit.INSTANCE;
                }

                OnSubmitError() {
                    super(1);
                }
            }
            OnSubmitSuccess onSubmitSuccess = new OnSubmitSuccess();
            Single uploadVideo = api.submit(recordingInfo2, this.caption);
            OnSubmitError onSubmitError = new OnSubmitError();
            subscribeSingle(uploadVideo, onSubmitError, onSubmitSuccess);
        } else {
            RecordingInfo recordingInfo3 = this.draft;
            Integer recordingType = recordingInfo3 != null ? recordingInfo3.getType() : null;
            if (recordingType == null || recordingType.intValue() != 1) {
                if (recordingType == null || recordingType.intValue() != 2) {
                    // A null type, or one outside 1 to 3, ends here with no request and no
                    // callback to listener.
                    if (recordingType == null || recordingType.intValue() != 3) return;
                    uploadVideo(true);
                    return;
                }
                uploadVideo(false);
                return;
            }
            MusicApi api = this.uploadService;
            RecordingInfo recordingInfo4 = this.draft;
            if (recordingInfo4 == null) {
                return;
            }
            String filePath = recordingInfo4.getFilePath();
            // The audio upload needs a file path; without one, nothing is sent and listener hears
            // nothing.
            if (filePath == null) {
                return;
            }
            String caption = this.caption;
            RecordingInfo recordingInfo5 = this.draft;
            Float beatVolume = recordingInfo5 != null ? Float.valueOf(recordingInfo5.getBeatVolume()) : null;
            RecordingInfo recordingInfo6 = this.draft;
            Observable uploadAudio = api.uploadAudio(
                    filePath,
                    caption,
                    beatVolume,
                    recordingInfo6 != null ? Float.valueOf(recordingInfo6.getVocalVolume()) : null);
            ErrorCallbackForwarder errorForwarder = new ErrorCallbackForwarder(this);
            // The handlers are passed in the same order as for video: the error handler, then the
            // no-argument action, then the handler for each emitted value.
            subscribeObservable(
                    uploadAudio,
                    errorForwarder,
                    new PlayerStopAction(this),
                    new ProgressUpdater(this));
        }
    }

    /**
     * Uploads the draft's video and then follows up. With uploadWithDescriptor, it sends the
     * draft's file name and ParcelFileDescriptor; otherwise it sends the file path and caption,
     * with both volumes fixed at 1.0. If any piece is missing, it returns early with no request
     * and no callback.
     */
    public final void uploadVideo(boolean uploadWithDescriptor) {
        Observable uploadVideo;
        if (uploadWithDescriptor) {
            MusicApi api = this.uploadService;
            RecordingInfo record1 = this.draft;
            if (record1 == null) {
                return;
            }
            String id = record1.getFileName();
            if (id == null) {
                return;
            }
            RecordingInfo record2 = this.draft;
            if (record2 == null) {
                return;
            }
            ParcelFileDescriptor descriptor = record2.getFileDescriptor();
            if (descriptor == null) {
                return;
            }
            uploadVideo = api.uploadVideo(id, descriptor);
        } else {
            MusicApi api = this.uploadService;
            RecordingInfo record3 = this.draft;
            if (record3 == null) {
                return;
            }

            String id2 = record3.getFilePath();
            if (id2 == null) {
                return;
            }
            uploadVideo = api.uploadVideo(id2, this.caption, Float.valueOf(1.0F), Float.valueOf(1.0F));
        }

        // An upload failure goes to listener.onPlaceError; draft keeps any zmcId that arrived
        // before the failure.
        final class OnUploadError extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object e) {
                Throwable e2 = (Throwable) e;
                Intrinsics.checkNotNullParameter(e2, "e");
                MediaUploadPresenter owner = MediaUploadPresenter.this;
                SuggestPlaceView.PlaceCallback callback = owner.listener;
                if (callback != null) {
                    callback.onPlaceError(e2);
                }
                return Unit.INSTANCE;
            }

            OnUploadError() {
                super(1);
            }
        }

        // When the no-argument callback runs, a thumbnail upload is tried first; only if none
        // starts does startUpload run again, taking the submit step if a zmcId was stored.
        final class OnVideoUploaded extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                if (!uploadThumbnail(MediaUploadPresenter.this)) {
                    MediaUploadPresenter.this.startUpload();
                }
                return Unit.INSTANCE;
            }

            OnVideoUploaded() {
                super(0);
            }
        }

        // Each emission pairs a progress value with an optional zmcId. The progress is scaled
        // before it reaches listener, so 50 becomes 45 and 7 becomes 6 through integer division.
        final class OnZmcIdReceived extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object progressAndId) {
                Pair pair = (Pair) progressAndId;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                int progress = ((Number) pair.getFirst()).intValue();
                String zmcId = (String) pair.getSecond();

                MediaUploadPresenter owner = MediaUploadPresenter.this;
                // The video upload covers the first 90% of the reported progress
                int mappedProgress = progress * 9 / 10;

                SuggestPlaceView.PlaceCallback callback = owner.listener;
                if (callback != null) {
                    callback.onPlaceIndex(mappedProgress);
                }

                // A null zmcId leaves any value stored earlier untouched.
                if (zmcId != null) {
                    RecordingInfo recording = owner.draft;
                    if (recording != null) {
                        recording.setZmcId(zmcId);
                    }
                }

                return Unit.INSTANCE;
            }

            OnZmcIdReceived() {
                super(1);
            }
        }

        OnVideoUploaded onVideoUploaded = new OnVideoUploaded();
        Observable progressFlow = uploadVideo;
        subscribeObservable(progressFlow, new OnUploadError(), onVideoUploaded, new OnZmcIdReceived());
    }

    /**
     * Fetches place suggestions for query and passes the section's items to listener.onPlaces; a
     * null query fails fast, and request errors are swallowed by NoOpErrorHandler, so listener
     * hears nothing on failure.
     */
    @Override
    public final void getSuggestPlaces(String query) {
        Intrinsics.checkNotNullParameter(query, "location");

        final class OnPlacesLoaded extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object result) {
                ItemSection it = (ItemSection) result;
                Intrinsics.checkNotNullParameter(it, "it");
                MediaUploadPresenter owner = MediaUploadPresenter.this;
                SuggestPlaceView.PlaceCallback callback = owner.listener;
                if (callback != null) {
                    callback.onPlaces(it.getItems());
                }
                return Unit.INSTANCE;
            }

            OnPlacesLoaded() {
                super(1);
            }
        }

        OnPlacesLoaded onPlacesLoaded = new OnPlacesLoaded();
        Single single = this.uploadService.getSuggestPlaces(query);
        NoOpErrorHandler errorIgnore = NoOpErrorHandler.INSTANCE;
        subscribeSingle(single, errorIgnore, onPlacesLoaded);
    }

    /**
     * dataSource is both passed to the session base class and kept in its own field.
     */
    public MediaUploadPresenter(SessionSettings dataSource, MusicApi uploadService) {
        super(dataSource);
        this.uploadService = uploadService;
        this.dataSource = dataSource;
    }
}
