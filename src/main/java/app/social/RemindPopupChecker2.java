/*
 * Decides, when subscribed, whether a reminder popup may appear, using the remind-popup config and
 * the counters held in SessionSettings, and emits one Boolean. It also writes the counters back:
 * the displayed count and the timestamp on the first show, and only the count on later shows.
 */
package app.social;

import app.api2.SessionSettings;
import app.model2.AppConfig;

public final class RemindPopupChecker2 implements io.reactivex.SingleOnSubscribe {
    public final SessionSettings session;
    public final boolean considerNotification;

    public RemindPopupChecker2(SessionSettings session, boolean considerNotification) {
        this.session = session;
        this.considerNotification = considerNotification;
    }

    // Emits whether the remind popup should be shown: at most showCount times, the n-th one
    // only after n * stepMs has passed since the first.
    @Override
    public void subscribe(io.reactivex.SingleEmitter emitter) {
        SessionSettings session = this.session;
        boolean consider = this.considerNotification;
        boolean notificationEnabled = false;

        if (session.getPlayerSettings().getNotificationEnabled()) {
            notificationEnabled = true;
        }

        AppConfig.CmsConfig.CmsNotificationConfig.CmsRemindPopupConfig remindConfig = session.getAppConfig().getCms().getNotification().getRemindPopup();

        // When considerNotification is false, the notification setting is ignored. A showCount of
        // zero or less disables the popup entirely.
        if ((!consider || !notificationEnabled) && remindConfig.getShowCount() > 0) {
            int remindCount = session.getNotificationDisplayedCount();
            if (remindCount == 0) {
                emitter.onSuccess(Boolean.TRUE);
                session.setNotificationDisplayedCount(1);
                session.setLastNotificationDialogDisplayedTimestamp(System.currentTimeMillis());
                return;
            }

            // Once the count has reached showCount, no further popup is allowed.
            if (remindCount >= remindConfig.getShowCount()) {
                emitter.onSuccess(Boolean.FALSE);
                return;
            }

            long lastRemind = session.getLastNotificationDialogDisplayedTimestamp();
            long elapsed = System.currentTimeMillis() - lastRemind;
            int nextCount = remindCount + 1;
            boolean show;
            // The comparison is strict. With stepMs 1000 and a count of 2, the third show needs
            // more than 3000 ms since the stored timestamp, and exactly 3000 gives false.
            if (elapsed <= (long)nextCount * remindConfig.getStepMs()) {
                show = false;
            } else {
                show = true;
            }

            // The result is emitted before the count is stored. Because the timestamp is not
            // updated here, each step is measured from the first show.
            emitter.onSuccess(show);
            if (show) {
                session.setNotificationDisplayedCount(nextCount);
            }
            return;
        } else {
            emitter.onSuccess(Boolean.FALSE);
            return;
        }
    }
}
