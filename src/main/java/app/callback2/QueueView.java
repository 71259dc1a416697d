/*
 * Receives a RankedRecordList, loading and error signals, and cancel, success and retry results.
 * showSuccess and showRetry each pair a UserProfile2 with a boolean in one call.
 */
package app.callback2;

import app.model.list.RankedRecordList;
import app.model2.UserProfile2;

public interface QueueView extends ContextHolder {
    void showQueue(RankedRecordList info);

    void setLoading(boolean b);

    void showError(Throwable error);

    void showCancel(Throwable error);

    void showSuccess(UserProfile2 info, boolean b);

    void showRetry(UserProfile2 item, boolean b);

}
