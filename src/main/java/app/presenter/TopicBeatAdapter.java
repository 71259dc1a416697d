package app.presenter;

import androidx.lifecycle.LifecycleObserver;

/**
 * The six lifecycle callbacks of a presenter, without a view to attach.
 */
public interface TopicBeatAdapter extends LifecycleObserver {
    void create();

    void start();

    void resume();

    void pause();

    void stop();

    void destroy();
}
