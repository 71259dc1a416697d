/*
 * Declares the view a presenter drives for duet invites and share sheets, typed on HelpCallback,
 * with the six lifecycle hooks bound to androidx lifecycle events. It has no nested forwarding
 * class, so each implementation supplies every hook itself.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.HelpCallback;
import app.click.GiftTheme;
import app.model2.KaraokeRecord;

public interface InviteView extends BaseView2<HelpCallback> {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @Override
    void create();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Override
    void start();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Override
    void resume();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @Override
    void pause();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Override
    void stop();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    void destroy();

    void inviteDuet(String record, String link);
    String getRoomId();
    String getShareLink();
    boolean isAllowed();
    int getStatus();
    void showInvite(String record, String link, String info);
    void showShareSheet(KaraokeRecord route, GiftTheme from);
}
