/*
 * Declares tab selection, loading of the main feed, user, notifications and config, and the hooks
 * the main screen needs.
 */
package app.view;

import com.garrato.karaoke.presenter.impl.AutoLoginCheckHandler;
import com.garrato.karaoke.presenter.impl.ShortcutInstaller;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import quest.Quest;

public interface MainView extends AuthenticatedView {
    void loadMainTabs(Function1 onSuccess);

    void loadMainFeed(Function1 consumer);

    void selectTab(int tabIndex);

    int getSelectedTab();

    /**
     * Takes a ShortcutInstaller rather than a Kotlin callback.
     */
    void loadMainBanner(ShortcutInstaller shortcutInstaller);

    void loadMainUser(Function1 consumer);

    void loadMainNotifications(Function1 consumer);

    /**
     * Registers an AutoLoginCheckHandler as the main listener.
     */
    void setMainListener(AutoLoginCheckHandler autoLoginCheckHandler);

    int getUnreadCount();

    /**
     * Delivers the config as a Quest on success.
     */
    void loadMainConfig(Function1<? super Quest, Unit> onSuccess, Function1<? super Throwable, Unit> onError);
}
