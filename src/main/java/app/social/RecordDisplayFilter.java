package app.social;

import app.model2.NotificationItem2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Tells whether a notification item is hidden: items that are not displayable, and
 * action 13 items while downloads are not allowed.
 */
public final class RecordDisplayFilter extends Lambda implements Function1 {
    public final NotificationPresenter presenter;

    public RecordDisplayFilter(NotificationPresenter notificationPresenter) {
        super(1);
        this.presenter = notificationPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        NotificationItem2 notificationItem2 = (NotificationItem2) obj;
        // Non-displayable items are always hidden. The download setting is read only for
        // displayable items, and it matters only for action 13.
        return !notificationItem2.isDisplayable() || (!this.presenter.context.getAppConfig().getCms().getRecord().getAllowDownload() && notificationItem2.getAction() == 13);
    }
}
