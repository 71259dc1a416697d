package com.garrato.karaoke.presenter.impl;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Calendar;

import app.api2.SessionSettings;
import app.callback2.MainView;
import app.model2.AppConfig;
import app.model2.UserProfile2;
import app.presenter.CheckInView2;
import app.social.DailyRewardPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import quest.Quest;

/**
 * The main screen's presenter: on create it checks the config (country white list, target
 * version), the automatic login and the shortcut request; it loads the daily check-in on a fresh
 * launch and the friend suggestions once the user follows someone, and remembers the selected tab.
 */
public final class MainPresenterImpl extends BasePresenterImpl<MainView> implements CheckInView2 {
    public final DailyRewardPresenter model;
    /** True while the automatic login runs; MainShowAction and MainHideAction switch it and the loading view. */
    public boolean firstRun;
    /** The explore post named by the launch intent ("xPostId"); the explore page opens on it. */
    public String postId;
    /** The check-in quest last loaded. */
    public Quest quest;

    public MainPresenterImpl(DailyRewardPresenter model) {
        this.model = model;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void create() {
        super.create();
        AppConfig config = this.model.prefs.getAppConfig();
        AppConfig.CmsConfig.CmsMasterConfig master = config.getCms().getMaster();
        String countries = master.getWhiteList().getCountries();
        // A white list that does not hold the country the backend saw closes the app.
        if (countries != null && !countries.isEmpty() && config.getCountryCode() != null
                && !countries.toUpperCase().contains(config.getCountryCode().toUpperCase())) {
            getView().showEmpty();
            return;
        }
        AppConfig.CmsConfig.CmsMasterConfig.CmsVersionConfig target = master.getTargetVersion();
        if (target.getAction() != AppConfig.CmsConfig.CmsMasterConfig.CmsVersionConfig.ACTION_NOTHING
                && target.getVersionCode() > versionCode(this.context)) {
            getView().showResult(target.getAction() == AppConfig.CmsConfig.CmsMasterConfig.CmsVersionConfig.ACTION_FORCE_UPDATE,
                    target.getAlertTitle(), target.getAlertMsg(), target.getLink());
            if (target.getAction() == AppConfig.CmsConfig.CmsMasterConfig.CmsVersionConfig.ACTION_FORCE_UPDATE) {
                return;
            }
        }
        this.model.setMainListener(new AutoLoginCheckHandler(this, config));
        this.model.loadMainBanner(new ShortcutInstaller(this));
        if (isReady() && suggestionDue(config.getCms().getUserSuggestion())) {
            // The suggestions come after the user's next follow.
            getView().hideKeyboard();
        }
    }

    private boolean suggestionDue(AppConfig.CmsConfig.CmsUserSuggestionConfig suggestion) {
        if (!suggestion.getEnable()) {
            return false;
        }
        SessionSettings prefs = this.model.prefs;
        long now = System.currentTimeMillis();
        long first = prefs.getFirstUserSuggestionDisplayedTimestamp();
        if (first == 0) {
            prefs.setFirstUserSuggestionDisplayedTimestamp(now);
            return false;
        }
        long last = prefs.getLastUserSuggestionDisplayedTimestamp();
        return last == 0 ? now - first >= suggestion.getFirstTimeAfterMs() : now - last >= suggestion.getNextTimeAfterMs();
    }

    private static long versionCode(Context context) {
        try {
            return PackageInfoCompat.getLongVersionCode(context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Loads the friend suggestions after a follow; the popup shows when there are any. */
    public final void followUser(String userId, boolean follow) {
        if (follow) {
            this.model.loadMainTabs(new SuggestionsReceiver(this));
        }
    }

    public final void showSuggestions(ArrayList<UserProfile2> users) {
        if (!users.isEmpty()) {
            getView().showCategories(users);
        }
    }

    @Override
    public final void setCheckedIn(String message, boolean success) {
        if (success) {
            this.model.prefs.setLastCheckedInTimestamp(System.currentTimeMillis());
        }
    }

    /** The page a fresh launch opens: the config's start tab, 2 (home) when it names none. */
    @Override
    public final int getCheckInCount() {
        int tab = this.model.getUnreadCount();
        return tab >= 0 && tab <= 4 ? tab : 2;
    }

    @Override
    public final String getCheckInId() {
        return this.postId;
    }

    @Override
    public final void setMessage(String text) {
        this.postId = text;
    }

    @Override
    public final void setStatus(int tab) {
        this.model.selectTab(tab);
    }

    @Override
    public final boolean isReady() {
        return this.model.isLoggedIn();
    }

    /** After the login that the check-in asked for. */
    @Override
    public final void checkIn() {
        this.model.loadMainConfig(new CheckInSuccessListener(this), new CheckInErrorListener(this));
    }

    /**
     * On a fresh launch that is no deep link, a signed-in user gets the check-in dialog once a day:
     * true when it is loading, which keeps other popups away.
     */
    @Override
    public final boolean validateCheckIn(boolean firstLaunch, boolean fromDeepLink) {
        if (!firstLaunch || fromDeepLink || !isReady() || isToday(this.model.prefs.getLastShowCheckInTimestamp())) {
            return false;
        }
        checkIn();
        return true;
    }

    @Override
    public final Quest getLocation() {
        return this.quest;
    }

    /** The envelope of a check-in target opens for a signed-in user. */
    @Override
    public final boolean canCheckIn(String targetId) {
        return targetId != null && isReady();
    }

    /** Checked in today already: the home page comes first. */
    @Override
    public final boolean hasCheckedIn() {
        return isToday(this.model.prefs.getLastCheckedInTimestamp());
    }

    private static boolean isToday(long time) {
        if (time == 0) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void destroy() {
        this.model.onCleared();
        super.destroy();
    }

    /** Hands the suggested users to the presenter. */
    public static final class SuggestionsReceiver extends Lambda<Unit> implements Function1<ArrayList<UserProfile2>, Unit> {
        public final MainPresenterImpl presenter;

        public SuggestionsReceiver(MainPresenterImpl presenter) {
            super(1);
            this.presenter = presenter;
        }

        @Override
        public final Unit invoke(ArrayList<UserProfile2> users) {
            this.presenter.showSuggestions(users);
            return Unit.INSTANCE;
        }
    }
}
