/*
 * Serves SettingsView3 calls from three sources. SessionSettings holds local flags and settings;
 * RequestFactory handles the header, error-info and signed requests; MusicApi supplies beat
 * detail. showSettings starts a getErrorInfo request and also either uses the given song or
 * fetches beat detail. Each result is kept in shared Ref holders, and mergeSongs combines the two
 * Optionals. The remaining methods mostly read or write one SessionSettings value.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.RequestFactory;
import app.api2.SessionSettings;
import app.model2.AppConfig;
import app.model2.LaunchSource;
import app.model2.LocalBeatInfo;
import app.model2.PlayerSettings;
import app.model2.UserInfo;
import app.optional.Optional;
import app.view.SettingsView3;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SongRepository extends BaseRepository implements SettingsView3 {
    public final MusicApi networkRepository;
    public final SessionSettings cacheRepository;
    public final RequestFactory songRepository;

    /**
     * Does nothing while either Optional is still null, so it can be called as each side arrives
     * and acts once both are present.
     */
    public static void mergeSongs(Optional old, Optional curr, Function1 onSuccess, Function1 onError) {
        if (old != null && curr != null) {
            // Both sides empty: onError receives a plain Exception with no message, and onSuccess
            // is not called.
            if (old.value == null && curr.value == null) {
                Exception e = new Exception();
                onError.invoke(e);
            } else {
                Object song;
                // Only one side has a value: that value is passed to onSuccess unchanged.
                if (old.value == null) {
                    song = curr.getValue();
                } else if (curr.value == null) {
                    song = old.getValue();
                } else {
                    LocalBeatInfo oldSong = (LocalBeatInfo) old.getValue();
                    LocalBeatInfo currSong = (LocalBeatInfo) curr.getValue();
                    // Same version on both sides: keep the stored source
                    if (oldSong.getModifiedTime() == currSong.getModifiedTime()) {
                        currSong.replaceSourceBy(oldSong);
                    }
                    song = currSong;
                }
                onSuccess.invoke(song);
            }
        }
    }

    public SongRepository(SessionSettings cacheRepository, RequestFactory songRepository, MusicApi networkRepository) {
        this.networkRepository = networkRepository;
        this.cacheRepository = cacheRepository;
        this.songRepository = songRepository;
    }

    @Override
    public void loadProfile(String userId, Function1<? super LaunchSource, Unit> callback) {
        // Passes null for one handler slot and a success function that forwards each LaunchSource
        // to callback.
        BaseRepository.subscribeSingleWithDefaults(this, this.songRepository.getHeader(userId), null, new Function1<LaunchSource, Unit>() {
            @Override
            public final Unit invoke(LaunchSource it) {
                Intrinsics.checkNotNullParameter(it, "it");
                callback.invoke(it);
                return Unit.INSTANCE;
            }
        }, 2);
    }

    @Override
    public void setVisible(boolean isVisible) {
        // The visibility value is stored as the location-record tooltip flag in the cache.
        cacheRepository.setTooltipLocationRecordShown(isVisible);
    }

    @Override
    public boolean isLoggedIn() {
        return cacheRepository.isLoggedIn();
    }

    @Override
    public void showBadge(int type, String id) {
        // type and id are stored as camera filter id and config; getCounts reads these same two
        // values back as a Pair.
        cacheRepository.setCameraFilterId(type);
        cacheRepository.setCameraFilterConfig(id);
    }

    @Override
    public void showSettings(String id, LocalBeatInfo song, Function1 songHandler, Function1 errorHandler) {
        // Holders shared with every handler object below so results that arrive at different times
        // can be merged. currentSong is filled here when a song is given.
        Ref.ObjectRef savedSong = new Ref.ObjectRef<>();
        Ref.ObjectRef currentSong = new Ref.ObjectRef<>();
        // Started before the current song is set. savedSong may still be empty when the direct
        // mergeSongs call below runs, in which case that call does nothing.
        subscribeSingle(songRepository.getErrorInfo(id),
                new SuccessChainAction(this, songHandler, errorHandler, savedSong, currentSong),
                new MediaFileCheckHandler(this, songHandler, errorHandler, savedSong, currentSong));
        if (song != null) {
            // A given song skips the beat-detail fetch and becomes the current Optional
            // immediately.
            Optional beat = new Optional<>(song);
            currentSong.element = beat;
            mergeSongs((Optional) savedSong.element, beat, songHandler, errorHandler);
        } else {
            // Without a song, beat detail is fetched. The handler objects get both Refs so they
            // can finish the merge.
            subscribeSingle(networkRepository.getBeatDetail(id, 1),
                    new FetchErrorHandler(this, errorHandler, songHandler, currentSong, savedSong),
                    new SuggestMergeCallback(this, songHandler, errorHandler, currentSong, savedSong));
        }
    }

    @Override
    public void showPlaylist(LocalBeatInfo song) {
        // No callbacks from the caller are passed, so the caller gets no result or error from this
        // request.
        BaseRepository.subscribeWithDefaults(this, songRepository.createSignedRequest(song), null, 6);
    }

    @Override
    public void setMuted(boolean isMuted) {
        // The muted value is stored as last playback enabled, and isMuted reads the same flag
        // back.
        cacheRepository.setLastPlaybackEnabled(isMuted);
    }

    @Override
    public boolean isMuted() {
        return cacheRepository.getLastPlaybackEnabled();
    }

    @Override
    public UserInfo getPlayerState() {
        return cacheRepository.getUserInfo();
    }

    @Override
    public AppConfig.CmsConfig.CmsRecordConfig getSettings() {
        // Chains through app config, its cms part and its record part; each link has to be
        // non-null in the cache.
        return cacheRepository.getAppConfig().getCms().getRecord();
    }

    @Override
    public Pair<Integer, String> getCounts() {
        // Same two cache values that showBadge writes, returned as a type and id pair.
        Integer sessionType = cacheRepository.getCameraFilterId();
        String sessionId = cacheRepository.getCameraFilterConfig();
        return new Pair<>(sessionType, sessionId);
    }

    @Override
    public PlayerSettings getUserInfo() {
        return cacheRepository.getPlayerSettings();
    }
}
