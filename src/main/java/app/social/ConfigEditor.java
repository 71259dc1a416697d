/*
 * Edits one cached TrackingEvents object through boolean setters and writes the whole object back
 * to SessionSettings after each change. getTrackingEvents reads the object from the cache once and
 * keeps it in config, so that call and every setter share one instance. Each setter reads config
 * and throws Kotlin's uninitialized-property exception while it is still null. Otherwise the
 * setter sets one flag and saves. The setter names and the TrackingEvents flags they write differ,
 * so the method body is the only record of which flag holds which setting. For example,
 * setNotifyLikes writes the listen flag.
 */
package app.social;

import app.api2.SessionSettings;
import app.model2.TrackingEvents;
import app.view.SettingsView2;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigEditor extends BaseRepository implements SettingsView2 {
    /**
     * Source and sink for TrackingEvents: getTrackingEvents reads from it while config is null,
     * and each setter passes the full config object back to it.
     */
    public final SessionSettings cacheRepository;
    /**
     * Null until getTrackingEvents loads it; every setter needs getTrackingEvents to have run first.
     */
    public TrackingEvents config;

    /**
     * Anyone reading this setting back from getTrackingEvents must look at the listen flag, not a
     * flag named after likes.
     */
    @Override
    public void setNotifyLikes(boolean value) {
        TrackingEvents current = config;
        // The intrinsic always throws, so a setter called before getTrackingEvents stops here,
        // changes no flag and writes nothing to the cache.
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
        }
        current.setListen(value);
        // Saves the shared instance that getTrackingEvents hands out, so edits callers made on it are
        // persisted too.
        cacheRepository.setTrackingEvents(config);
    }

    @Override
    public void setNotifyComments(boolean value) {
        TrackingEvents current = config;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
        }
        current.setShare(value);
        // The whole object is passed again, so flags set earlier by other setters are saved with
        // this one.
        cacheRepository.setTrackingEvents(config);
    }

    @Override
    public void setNotifyFollows(boolean value) {
        TrackingEvents current = config;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
        }
        current.setBreakImpression(value);
        cacheRepository.setTrackingEvents(config);
    }

    /**
     * Stored in the permissionLocation flag; setLocationSharing below uses the separate
     * giftRecordOpened flag.
     */
    @Override
    public void setNotifyMessages(boolean value) {
        TrackingEvents current = config;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
        }
        current.setPermissionLocation(value);
        cacheRepository.setTrackingEvents(config);
    }

    @Override
    public void setPrivateProfile(boolean privateProfile) {
        TrackingEvents current = config;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
        }
        current.setAca(privateProfile);
        cacheRepository.setTrackingEvents(config);
    }

    /**
     * The autoPlay value lands in promoteClick, so code reading TrackingEvents directly has to use
     * that flag to see it.
     */
    @Override
    public void setAutoPlay(boolean autoPlay) {
        TrackingEvents current = config;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
        }
        current.setPromoteClick(autoPlay);
        cacheRepository.setTrackingEvents(config);
    }

    @Override
    public void setShowLyrics(boolean showLyrics) {
        TrackingEvents current = config;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
        }
        current.setSing(showLyrics);
        cacheRepository.setTrackingEvents(config);
    }

    @Override
    public void setHighQuality(boolean highQuality) {
        TrackingEvents current = config;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
        }
        current.setIabOpened(highQuality);
        cacheRepository.setTrackingEvents(config);
    }

    @Override
    public void setVibrate(boolean vibrate) {
        TrackingEvents current = config;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
        }
        current.setCreateDuet(vibrate);
        cacheRepository.setTrackingEvents(config);
    }

    @Override
    public void setSound(boolean sound) {
        TrackingEvents current = config;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
        }
        current.setScreenViewOpened(sound);
        cacheRepository.setTrackingEvents(config);
    }

    /**
     * The dark mode value is kept in the notificationOpened flag.
     */
    @Override
    public void setDarkMode(boolean darkMode) {
        TrackingEvents current = config;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
        }
        current.setNotificationOpened(darkMode);
        cacheRepository.setTrackingEvents(config);
    }

    @Override
    public void setAutoDownload(boolean autoDownload) {
        TrackingEvents current = config;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
        }
        current.setSingDuet(autoDownload);
        cacheRepository.setTrackingEvents(config);
    }

    @Override
    public void setShowOnline(boolean showOnline) {
        TrackingEvents current = config;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
        }
        current.setPromoteImps(showOnline);
        cacheRepository.setTrackingEvents(config);
    }

    @Override
    public void setCommentsEnabled(boolean commentsEnabled) {
        TrackingEvents current = config;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
        }
        current.setImpression(commentsEnabled);
        cacheRepository.setTrackingEvents(config);
    }

    @Override
    public void setSharingEnabled(boolean sharingEnabled) {
        TrackingEvents current = config;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
        }
        current.setPreloadSourceFailed(sharingEnabled);
        cacheRepository.setTrackingEvents(config);
    }

    @Override
    public void setSuggestions(boolean suggestions) {
        TrackingEvents current = config;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
        }
        current.setPlaySourceFailed(suggestions);
        cacheRepository.setTrackingEvents(config);
    }

    @Override
    public void setEmailAlerts(boolean emailAlerts) {
        TrackingEvents current = config;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
        }
        current.setNotificationReceived(emailAlerts);
        cacheRepository.setTrackingEvents(config);
    }

    @Override
    public void setPushAlerts(boolean pushAlerts) {
        TrackingEvents current = config;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
        }
        current.setLastA52(pushAlerts);
        cacheRepository.setTrackingEvents(config);
    }

    /**
     * This is the last of the setters. All of them follow the same read, check, set and save
     * order, and a new setter has to keep that order so the saved object includes its change.
     */
    @Override
    public void setLocationSharing(boolean locationSharing) {
        TrackingEvents current = config;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
        }
        current.setGiftRecordOpened(locationSharing);
        cacheRepository.setTrackingEvents(config);
    }

    @Override
    public TrackingEvents getTrackingEvents() {
        // Lazy load: the cache is read only while config is null, so changes made to the cache
        // elsewhere afterwards are not picked up by this instance.
        if (config == null) {
            // If the cache returns null, config stays null and the check below throws instead of
            // returning null.
            config = cacheRepository.getTrackingEvents();
        }
        TrackingEvents current = config;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
        }
        return current;
    }

    public ConfigEditor(SessionSettings cacheRepository) {
        super();
        // A null cache fails here, at construction, rather than at the first setter or getter
        // call.
        Intrinsics.checkNotNullParameter(cacheRepository, "cacheRepository");
        this.cacheRepository = cacheRepository;
    }

}
