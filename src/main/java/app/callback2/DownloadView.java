/*
 * Receives a RankedRecordList, loading and error signals, and cancel, success and retry results.
 * showSuccess and showRetry each pair a UserProfile2 with a boolean. The set matches QueueView
 * apart from onStart4 and showTask in place of showQueue.
 */
package app.callback2;

import app.model.list.RankedRecordList;
import app.model2.UserProfile2;

public interface DownloadView extends ContextHolder {
    void onStart4();
    void setLoading(boolean b);

    void showError(Throwable error);

    void showCancel(Throwable error);

    void showSuccess(UserProfile2 info, boolean isPlay);

    void showRetry(UserProfile2 item, boolean isShow);

    void showTask(RankedRecordList info);
}
