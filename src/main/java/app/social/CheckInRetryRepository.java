/*
 * Checks the user in through the API and then requests the check-in quest, sending the quest to
 * onSuccess or a request failure to onError. The check-in outcome only decides whether the
 * check-in time is stored. Only a successful check-in writes the current time to the session
 * settings as the last check-in timestamp.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.view.HomeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import quest.Quest;

public final class CheckInRetryRepository extends BaseRepository implements HomeView {
    public final MusicApi api;
    public final SessionSettings prefs;

    public CheckInRetryRepository(SessionSettings appPreferences, MusicApi apiService) {
        api = apiService;
        prefs = appPreferences;
    }

    // Loads the check-in quest whether or not the check-in succeeds.
    @Override
    public final void checkInWithRetry(Function1<? super Quest, Unit> onSuccess, Function1<? super Throwable, Unit> onError) {
        io.reactivex.Completable checkInTime = api.checkIn();
        Function1<Throwable, Unit> onCheckInFailure = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable it) {
                // A failed check-in is never passed to onError; onError only hears about a failed
                // quest request.
                Intrinsics.checkNotNullParameter(it, "it");
                subscribeSingle(api.getCheckInQuest(),
                        new ErrorHandlerWrapper2(onError),
                        new ResponseAdapter(onSuccess));

                return Unit.INSTANCE;
            }
        };


        Function0<Unit> onCheckInSuccess = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                subscribeSingle(api.getCheckInQuest(),
                        new ErrorHandlerWrapper2(onError),
                        new ResponseAdapter(onSuccess));
                // Runs right after the quest request is handed to subscribeSingle, so the time is
                // stored whether or not that request later succeeds.
                recordCheckInTime();
                return Unit.INSTANCE;
            }
        };
        // runCompletable takes the failure handler before the success handler.
        runCompletable(checkInTime, onCheckInFailure, onCheckInSuccess);
    }

    @Override
    public final void recordCheckInTime() {
        // Stored in wall-clock milliseconds; DailyRewardPresenter reads it back and compares only
        // its day of year.
        prefs.setLastCheckedInTimestamp(System.currentTimeMillis());
    }
}
