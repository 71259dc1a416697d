/*
 * View that records a check-in time and runs a check-in whose success delivers a Quest and whose
 * failure delivers a Throwable.
 */
package app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import quest.Quest;

/**
 * checkInWithRetry passes onSuccess before onError.
 */
public interface HomeView extends BaseView {
    void recordCheckInTime();

    void checkInWithRetry(Function1<? super Quest, Unit> onSuccess, Function1<? super Throwable, Unit> onError);
}
