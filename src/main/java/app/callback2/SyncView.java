/*
 * Receives warnings, labels, messages and a status made of an int and a string. It also gets two
 * raw ArrayList payloads whose elements implementers must cast. Failures come tied either to a
 * device id with a boolean or to a CommentParcel.
 */
package app.callback2;

import app.model.CommentParcel;

import java.util.ArrayList;

public interface SyncView extends BaseCallback {
    void showWarning(String warning);

    void showStatus(int i, String str);

    void showResults(ArrayList results);

    void showLabel(String label);

    void showItems(ArrayList items);

    void logFailure(String deviceId, Throwable error, boolean isShow);

    void showFailure(CommentParcel comment, Throwable thr);

    void showMessage(String message);
}
