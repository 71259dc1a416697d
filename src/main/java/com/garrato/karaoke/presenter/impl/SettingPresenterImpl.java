package com.garrato.karaoke.presenter.impl;

import android.app.Activity;

import java.io.File;

import app.callback2.EqualizerCallback;
import app.media.RemoteConfigManager;
import app.model2.AppConfig;
import app.model2.PlayerSettings;
import app.presenter.ProfileView3;
import app.social.DraftListPresenter;
import app.social.RecordingSettings;
import app.util.FileUtil;
import app.view.LoginView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import presenter.callbacks.NotificationStatusUpdater;
import presenter.callbacks.SettingOffsetCallback;

/**
 * Presenter of the settings screen: the stored player settings and the app config on start, the
 * lyric font and the notification switch, the duet privacy, and the space the drafts and the beat,
 * lyric and encode caches take.
 */
public final class SettingPresenterImpl extends BasePresenterImpl<EqualizerCallback> implements ProfileView3 {
    public final RecordingSettings userSession;
    public final LoginView cacheHolder;
    public final DraftListPresenter draftListPresenter;
    /**
     * Null until the player settings are loaded in start.
     */
    public PlayerSettings setting;

    public SettingPresenterImpl(RecordingSettings userSession, LoginView cacheHolder, DraftListPresenter draftListPresenter) {
        this.userSession = userSession;
        this.cacheHolder = cacheHolder;
        this.draftListPresenter = draftListPresenter;
    }

    /**
     * Bytes in the app's external and internal folders of that kind of file, both of which the
     * storage screen counts and empties.
     */
    public static final long computeCacheSize(SettingPresenterImpl presenter, Activity activity, String dirName) {
        File dir = activity.getExternalFilesDir(dirName);
        return (dir == null ? 0 : FileUtil.getFileSize(dir.getAbsolutePath())) + FileUtil.getFileSize(new File(activity.getFilesDir(), dirName).getAbsolutePath());
    }

    @Override
    public void start() {
        super.start();
        final class SettingsLoaded extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                PlayerSettings playerSettings = (PlayerSettings) o;
                SettingPresenterImpl.this.setting = playerSettings;
                SettingPresenterImpl.this.getView().applySettings(playerSettings);
                return Unit.INSTANCE;
            }

            public SettingsLoaded() {
                super(1);
            }
        }
        final class ConfigLoaded extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                SettingPresenterImpl.this.getView().applyConfig((AppConfig) o);
                return Unit.INSTANCE;
            }

            public ConfigLoaded() {
                super(1);
            }
        }
        userSession.loadPlayerSettings(new SettingsLoaded());
        userSession.loadAppConfig(new ConfigLoaded());
    }

    /**
     * The privacy rows (duet privacy, comments, blocked users) are for a signed-in user.
     */
    @Override
    public final boolean isEnabled() {
        return userSession.isLoggedIn();
    }

    /**
     * The debug dialog opens in a release build only for a signed-in user listed in the remote
     * "debug_whitelist".
     */
    @Override
    public final boolean isVisible() {
        if (!userSession.isLoggedIn()) {
            return false;
        }
        return StringsKt.contains(RemoteConfigManager.Companion.getInstance().getString("debug_whitelist"), userSession.getUserId(), false);
    }

    @Override
    public final void loadDuetPrivacy(Function1<? super Integer, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        userSession.loadDuetPrivacy(callback);
    }

    /**
     * The drafts' size plus the beat, lyric and encode caches.
     */
    @Override
    public final void loadCacheSize(Function1<? super Long, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        draftListPresenter.onUsageLoaded(new SettingOffsetCallback(this, callback));
    }

    @Override
    public final int getFontId() {
        return getSetting().getLyricFontId();
    }

    @Override
    public final void setFontId(int fontId) {
        PlayerSettings playerSettings = getSetting();
        playerSettings.setLyricFontId(fontId);
        userSession.savePlayerSettings(playerSettings);
    }

    /**
     * Stores the switch, then records the notification state in the app open info.
     */
    @Override
    public final void setNotificationEnabled(boolean enabled) {
        PlayerSettings playerSettings = getSetting();
        playerSettings.setNotificationEnabled(enabled);
        userSession.savePlayerSettings(playerSettings);
        userSession.loadAppOpenInfo(new NotificationStatusUpdater(this));
    }

    public final PlayerSettings getSetting() {
        PlayerSettings playerSettings = this.setting;
        if (playerSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("setting");
            throw null;
        }
        return playerSettings;
    }
}
