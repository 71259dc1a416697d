package app.view;

/**
 * getTimeLeft returns a primitive long, so it is never null.
 */
public interface TimerView extends BaseView {
    void startTimer(String id, ResultCallback onResult, SuccessCallback onSuccess);

    long getTimeLeft();
}
