/*
 * Receives DiaryInfo through two calls, showUser and showAccount, and notices and failures that
 * each come with a boolean. It also gets a follow state keyed by id, and argument-free hideAll and
 * onReady signals.
 */
package app.callback2;

import app.model2.DiaryInfo;

public interface StatusView extends ContextHolder {

    void hideAll();

    void showFailure(Throwable thr, boolean isVisible);

    void showUser(DiaryInfo userInfo);

    void onReady();

    void showNotice(String str, boolean isShow);

    void showAccount(DiaryInfo userInfo);

    void updateFollowState(String id, boolean flag);
}
