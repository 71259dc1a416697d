/*
 * Backs the main screen: it stores the last active tab and, when the stored day differs from
 * today, schedules a background check-in and requests the check-in quest. The other loaders each
 * build an RxJava Single and hand it to the shared subscribeWithCallback helper with an adapter
 * that forwards the result to the caller. These Singles are a user-suggestion request, a
 * three-second timer flat-mapped through a RetryPolicy, or a task wrapped by Single.create. Tab
 * and timestamp state lives in SessionSettings, not in this presenter.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.RequestFactory;
import app.api2.SessionSettings;
import app.config.ConfigSyncHandler;
import app.jobs.NotificationTask;
import app.remote.RetryPolicy;
import app.tasks.FeedTask;
import app.view.MainView;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.AutoLoginCheckHandler;
import com.garrato.karaoke.presenter.impl.CheckInErrorListener;
import com.garrato.karaoke.presenter.impl.CheckInSuccessListener;
import com.garrato.karaoke.presenter.impl.ShortcutInstaller;
import com.garrato.karaoke.ui.worker.CheckInWorker;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import quest.Quest;

public final class DailyRewardPresenter extends UserSessionRepository implements MainView {
    public final SessionSettings prefs;
    public final RequestFactory store;
    public final MusicApi api;

    /**
     * The same SessionSettings instance goes to the superclass and to prefs, so both read and
     * write one settings object.
     */
    public DailyRewardPresenter(SessionSettings appPreferences, RequestFactory dataStore, MusicApi apiService) {
        super(appPreferences);
        prefs = appPreferences;
        store = dataStore;
        api = apiService;
    }

    @Override
    public final int getSelectedTab() {
        return prefs.getLastTabActive();
    }

    @Override
    public final void selectTab(int tab) {
        prefs.setLastTabActive(tab);
    }

    // Checks in and loads the check-in quest at most once per day.
    @Override
    public final void loadMainConfig(Function1<? super Quest, Unit> onSuccess, Function1<? super Throwable, Unit> onError) {
        Calendar nowCalendar = Calendar.getInstance();
        // One Calendar is reused: today's day of year is read first, and the instance is then
        // reset to each stored timestamp in turn. This read must therefore come before the first
        // setTimeInMillis.
        int day = nowCalendar.get(Calendar.DAY_OF_YEAR);
        long checkInTime = prefs.getLastCheckedInTimestamp();
        nowCalendar.setTimeInMillis(checkInTime);
        int lastCheckInDay = nowCalendar.get(Calendar.DAY_OF_YEAR);

        // A stored zero always schedules the check-in. Otherwise it runs when the days differ, for
        // example today day 120 against a last check-in on day 119. With ExistingWorkPolicy.KEEP,
        // pending work under the same name is kept rather than duplicated.
        if (checkInTime == 0 || day != lastCheckInDay) {
            // The check-in runs as CheckInWorker, which tries the call up to three times; its result
            // never reaches onSuccess or onError, only the quest request below reports to them.
            WorkManager.getInstance(ZkApp.Companion.getAppContext()).enqueueUniqueWork("CheckInWorker", ExistingWorkPolicy.KEEP,
                    new OneTimeWorkRequest.Builder(CheckInWorker.class).build());
        }

        // This timestamp is separate from the check-in one and is not written in this class, so
        // the quest request is gated on its own.
        long checkInQuestTime = prefs.getLastShowCheckInTimestamp();

        nowCalendar.setTimeInMillis(checkInQuestTime);
        int lastCheckInQuestDay = nowCalendar.get(Calendar.DAY_OF_YEAR);

        if (checkInQuestTime == 0 || day != lastCheckInQuestDay) {
            // onError and onSuccess are cast to the check-in listener types, so any other
            // Function1 passed in throws ClassCastException here before subscribeSingle is called.
            subscribeSingle(api.getCheckInQuest(),
                    new ErrorAdapter((CheckInErrorListener) onError),
                    new SuccessAdapter((CheckInSuccessListener) onSuccess));
        }
    }

    @Override
    public final void loadMainTabs(Function1 onSuccess) {
        // Requests suggested users with a null argument; ItemsForwarder passes the result on to
        // onSuccess.
        BaseRepository.subscribeWithCallback(this, api.getUserSuggestionLite(null), null, new ItemsForwarder(onSuccess), 2);
    }

    @Override
    public final void setMainListener(AutoLoginCheckHandler listener) {
        // Nothing happens for three seconds. When the timer emits, flatMap applies the RetryPolicy
        // built with 2 and a mapper bound to this presenter, and ProfileRelay hands the resulting
        // value to listener.
        io.reactivex.Single timer = io.reactivex.Single.timer(3L, TimeUnit.SECONDS);
        TimerSourceMapper sourceMapper = new TimerSourceMapper(this);
        RetryPolicy retryPolicy = new RetryPolicy(2, sourceMapper);
        BaseRepository.subscribeWithCallback(this, timer.flatMap(retryPolicy), null, new ProfileRelay(listener), 2);
    }

    @Override
    public final void loadMainBanner(ShortcutInstaller consumer) {
        // Only this loader null-checks its consumer; the other loaders here accept one without a
        // check.
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        ShortcutAutoLoginTask task = new ShortcutAutoLoginTask(this);
        // Single.create runs the task on each subscription, so the task's work starts only when
        // the helper subscribes.
        BaseRepository.subscribeWithCallback(this, io.reactivex.Single.create(task), null, new BooleanAdapter(consumer), 2);
    }

    @Override
    public final void loadMainNotifications(Function1 consumer) {
        NotificationTask task = new NotificationTask(2, this);
        BaseRepository.subscribeWithCallback(this, io.reactivex.Single.create(task), null, new ValueForwarder(consumer), 2);
    }

    @Override
    public final void loadMainFeed(Function1 consumer) {
        FeedTask task = new FeedTask(this);
        BaseRepository.subscribeWithCallback(this, io.reactivex.Single.create(task), null, new BooleanForwarder(consumer), 2);
    }

    @Override
    public final void loadMainUser(Function1 consumer) {
        ConfigSyncHandler task = new ConfigSyncHandler();
        BaseRepository.subscribeWithCallback(this, io.reactivex.Single.create(task), null, new BooleanForwarder2(consumer), 2);
    }

    @Override
    public final int getUnreadCount() {
        // Returns the start tab from the stored app config.
        return prefs.getAppConfig().getStartTab();
    }
}
