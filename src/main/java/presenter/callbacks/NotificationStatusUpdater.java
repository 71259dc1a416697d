/*
 * Function that takes an AppOpenInfo and writes two flags into it: whether notifications are
 * enabled for the setting view's context, and whether the player settings enable them. It then
 * hands the object to the presenter's user session through saveAppOpenInfo. If the view has no
 * context, nothing is updated or saved.
 */
package presenter.callbacks;

import android.content.Context;
import com.garrato.karaoke.presenter.impl.SettingPresenterImpl;
import app.callback2.ContextHolder;
import app.model2.AppOpenInfo;
import app.model2.PlayerSettings;

public final class NotificationStatusUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SettingPresenterImpl presenter;

    public NotificationStatusUpdater(SettingPresenterImpl impl) {
        super(1);
        this.presenter = impl;
    }

    @Override
    public final Object invoke(Object obj) {
        AppOpenInfo appOpenInfo = (AppOpenInfo) obj;
        // A null argument fails this check with NullPointerException; a value of any other type
        // has already failed the cast above.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appOpenInfo, "sourceTracker");
        // The view must be set; if it is null, UninitializedPropertyAccessException naming view is
        // thrown before the object is changed.
        ContextHolder contextHolder = this.presenter.view;
        if (contextHolder != null) {
            Context context = contextHolder.getContext();
            // A null context returns Unit at once, so the object is neither updated nor saved.
            if (context != null) {
                SettingPresenterImpl impl = this.presenter;
                // The first flag comes from NotificationManagerCompat on this context and the second from the player
                // settings. setting must already be loaded, or this throws.
                boolean notificationsEnabled = androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled();
                PlayerSettings playerSettings = impl.setting;
                if (playerSettings == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("setting");
                    throw null;
                }
                appOpenInfo.updateNotificationStatus(notificationsEnabled, playerSettings.getNotificationEnabled());
                // Saving comes after the update, so the object passed to saveAppOpenInfo already
                // carries both flags.
                impl.userSession.saveAppOpenInfo(appOpenInfo);
            }
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
