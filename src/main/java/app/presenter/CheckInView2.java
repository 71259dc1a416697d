/*
 * Contract over MainView for a check-in screen. It has queries for readiness, count, id, location
 * (a Quest) and check-in state, setters for the message and status, and the six lifecycle methods,
 * each annotated to run on its matching Lifecycle.Event.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.MainView;
import quest.Quest;

public interface CheckInView2 extends BaseView2<MainView> {
    void setCheckedIn(String message, boolean success);
    int getCheckInCount();
    String getCheckInId();
    void setMessage(String text);
    void setStatus(int textSizeDp);
    boolean isReady();
    void checkIn();
    /**
     * The two boolean parameters sit side by side, so swapping them still compiles; callers must
     * keep the order.
     */
    boolean validateCheckIn(boolean shouldBeEnabled, boolean enabled);
    Quest getLocation();
    boolean canCheckIn(String checkInStatusObj);
    boolean hasCheckedIn();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();
}
