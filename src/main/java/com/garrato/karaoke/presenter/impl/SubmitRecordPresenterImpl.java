/*
 * Holds the state for submitting a recorded draft. setExtras reads the draft, the effect settings
 * and the duet details from a Bundle and builds a RecordingInfo in data. The later setters edit
 * that object in place, and setCityName submits it. The constructor gives three of the services
 * callback objects that hold this presenter, so their results come back here. setExtras must run
 * before any method that reads data, since each such read throws while data is null.
 */
package com.garrato.karaoke.presenter.impl;

import android.location.Location;
import android.net.Uri;
import android.os.Bundle;

import presenter.callbacks.SubmitRecordBooleanHandler;
import presenter.callbacks.SubmitRecordCallback;
import presenter.callbacks.SubmitRecordCallback2;
import presenter.callbacks.SubmitRecordErrorCallback;
import presenter.callbacks.SubmitRecordResultStore;
import app.click.AudioEffectConfig;
import app.misc.CommonUtils;
import app.model2.Beat;
import app.model2.BeatClip;
import app.model2.Place;
import app.model2.RecordingInfo;
import app.model2.UserProfile2;
import app.model.list.PagedList;
import app.presenter.LocationView2;
import kotlin.jvm.internal.Intrinsics;
import app.view.AuthView;
import app.view.RecordingView2;
import app.view.StorageView;
import app.view.SuggestPlaceView;
import app.social.DraftListPresenter;
import app.social.DraftSaver;
import app.social.MediaUploadPresenter;
import app.social.RecommendationBeatManager;
import app.ui.callbacks.SubmitBubbleAction;
import app.callback2.SongView;

public final class SubmitRecordPresenterImpl extends BasePresenterImpl<SongView> implements LocationView2 {
    /**
     * Built by setExtras. Privacy, record mode, comment blocking, place, location and caption are
     * read and written through it.
     */
    public RecordingInfo data;
    public String draftId;
    public PagedList<Beat> beatList;
    public String duetId;
    public UserProfile2 duetWith;
    public String filePath;
    public final SuggestPlaceView recordService;
    public final AuthView userSession;
    public final StorageView uploadService;
    public final RecordingView2 beatService;

    public SubmitRecordPresenterImpl(MediaUploadPresenter recordService, DraftSaver userSession,
            DraftListPresenter uploadService, RecommendationBeatManager beatService) {
        this.recordService = recordService;
        this.userSession = userSession;
        this.uploadService = uploadService;
        this.beatService = beatService;
        // Each callback object receives this presenter. They are assigned through the concrete
        // parameter types rather than the stored interface fields.
        recordService.listener = new SubmitRecordCallback(this);
        userSession.callback = new SubmitRecordErrorCallback(this);
        uploadService.listener = new SubmitRecordCallback2(this);
    }

    @Override
    public final void setCityName(String caption) {
        Intrinsics.checkNotNullParameter(caption, "caption");
        SuggestPlaceView suggestPlaceView = this.recordService;
        RecordingInfo recordingInfo = data;
        if (recordingInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        recordingInfo.setDescription(caption);
        // The caption is written into data before the submit call, so the submitted object carries
        // it along with the current duet id, which may be null.
        suggestPlaceView.submit(recordingInfo, duetId);
        RecordingInfo recordingInfo2 = data;
        if (recordingInfo2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // The beat recording loads only when a beat id exists and beatService.isPlaying() is true.
        // Its result goes to SubmitRecordResultStore.
        String beatId = recordingInfo2.getBeatId();
        // Both conditions are checked after the submit call, so a missing beat id never blocks the
        // submission itself.
        if (beatId != null && beatService.isPlaying()) {
            beatService.loadRecording(beatId, new SubmitRecordResultStore(this));
        }
        // The empty state is shown right after the requests are issued, without waiting for their
        // results.
        getView().showEmpty();
    }

    @Override
    public final void setExtras(Bundle bundle) {
        BeatClip beatClip;
        if (bundle != null) {
            beatClip = (BeatClip) bundle.getParcelable("xDraft");
        } else {
            beatClip = null;
        }
        // A null bundle or a missing xDraft entry fails here with a NullPointerException. Past
        // this point, bundle is known to be non-null for the reads below.
        Intrinsics.checkNotNull(beatClip);
        // xFx, xDuet and xDuetWith are optional. When xFx is missing, the effect values fall back
        // to the defaults below.
        AudioEffectConfig audioEffectConfig = (AudioEffectConfig) bundle.getParcelable("xFx");
        duetId = bundle.getString("xDuet");
        duetWith = (UserProfile2) bundle.getParcelable("xDuetWith");
        filePath = beatClip.getFilePath();
        this.draftId = beatClip.getId();
        Beat beat = beatClip.getBeat();
        String beatId = beat != null ? beat.getBeatId() : null;
        String clipFilePath = beatClip.getFilePath();
        int type = beatClip.getType();
        int displayType = beatClip.getDisplayType();
        int displayId = beatClip.getDisplayId();
        String extraInfo = beatClip.getExtraInfo();
        String thumbPath = beatClip.getThumbPath();
        String thumbFilePath = thumbPath != null ? Uri.parse(thumbPath).getPath() : null;
        // Without an effect config, the preset and band default to 0, and pitch and speed default
        // to 1.0.
        int presetId = audioEffectConfig != null ? audioEffectConfig.presetId : 0;
        int eqBand4 = audioEffectConfig != null ? audioEffectConfig.eqBand4 : 0;
        float pitch = audioEffectConfig != null ? audioEffectConfig.pitch : 1.0F;
        float speed = audioEffectConfig != null ? audioEffectConfig.speed : 1.0F;
        // The clip duration is divided by 1000 before CommonUtils.roundFloatToInt is called. For
        // example, 65400 becomes 65.4 before that call.
        int durationSeconds = CommonUtils.roundFloatToInt(beatClip.getDuration() / 1000.0F);
        // The caption, privacy, place and location are filled in later through setters on this
        // object, not by rebuilding it.
        data = new RecordingInfo(beatId, null, null, null, null, clipFilePath, null, null, 2, false, thumbFilePath, null,
                type, displayType, displayId, null, null, extraInfo, null, null, presetId, eqBand4, null, pitch, speed,
                durationSeconds, 5081822, null);
    }

    @Override
    public final String getCityName() {
        return filePath;
    }

    @Override
    public final void hideSpinner() {
        // Nothing is sent until setExtras has set draftId. The id goes to uploadService with -1.
        String id = this.draftId;
        if (id != null) {
            uploadService.showStorageError(-1, id);
        }
    }

    @Override
    public final int getRadius() {
        RecordingInfo recordingInfo = data;
        if (recordingInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // Reads the record mode from data. It throws if setExtras has not run.
        return recordingInfo.getRecordMode();
    }

    @Override
    public final UserProfile2 getSelectedPlace() {
        return duetWith;
    }

    @Override
    public final boolean isLocationEnabled() {
        RecordingInfo recordingInfo = data;
        if (recordingInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        return recordingInfo.isBlockComment();
    }

    @Override
    public final void showPlaceDetails(BeatClip beatClip) {
        Intrinsics.checkNotNullParameter(beatClip, "draft");
        AuthView authView = this.userSession;
        // The draft is stamped with the current session's user id before it is saved through the
        // same session object.
        beatClip.setUserId(authView.getUserId());
        authView.saveSession(beatClip);
    }

    @Override
    public final void onLocationChanged(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        // Joins the two doubles with a comma using their default string form. For example, 10.5
        // and -20.25 give "10.5,-20.25".
        String latLng = location.getLatitude() + "," + location.getLongitude();
        recordService.getSuggestPlaces(latLng);
    }

    @Override
    public final void setPlaceFilter(Place place) {
        Intrinsics.checkNotNullParameter(place, "place");
        RecordingInfo recordingInfo = data;
        if (recordingInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // The place id is turned into a string with toString, so a null id throws here before the
        // location is changed.
        recordingInfo.setPlaceId(place.getPlaceId().toString());
        RecordingInfo recordingInfo2 = data;
        if (recordingInfo2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        recordingInfo2.setLocation(place.getLocation());
    }

    @Override
    public final int getZoomLevel() {
        RecordingInfo recordingInfo = data;
        if (recordingInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        return recordingInfo.getPrivacy();
    }

    @Override
    public final void setAutoRefresh(boolean z) {
        RecordingInfo recordingInfo = data;
        if (recordingInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        recordingInfo.setBlockComment(z);
    }

    @Override
    public final boolean isLoading() {
        return recordService.isLoggedIn();
    }

    @Override
    public final void bindAdapter(SubmitBubbleAction submitBubbleAction) {
        // The bubble action and this presenter both go into the handler that recordService is
        // given for its places result.
        recordService.showPlaces(new SubmitRecordBooleanHandler(submitBubbleAction, this));
    }

    @Override
    public final void setRadius(int privacy) {
        RecordingInfo recordingInfo = data;
        if (recordingInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        recordingInfo.setPrivacy(privacy);
    }

    @Override
    public final PagedList<Beat> getPlaceResults() {
        return beatList;
    }

    @Override
    public final String getSearchQuery() {
        return draftId;
    }

    @Override
    public final void stop() {
        // Only recordService is cleared on stop. The other three services are left untouched.
        recordService.onCleared();
    }

    @Override
    public final String getSearchHint() {
        return recordService.getDisplayName();
    }
}
