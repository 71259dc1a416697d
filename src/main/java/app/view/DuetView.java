/*
 * Declares loading, joining, leaving and clearing duets, plus a hook that receives the CMS
 * auto-login config.
 */
package app.view;

import presenter.callbacks.LoginCompleteListener;
import app.model2.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.social.LoginErrorHandler;

public interface DuetView extends BaseView {
    void loadDuets(Function1 onSuccess, Function1 onError);

    void onDuetLoaded(Function1<? super AppConfig.CmsConfig.CmsAutoLoginConfig, Unit> onLoaded);

    /**
     * Takes the duet code, then a LoginCompleteListener.FailureAction, then a SuccessAction, in
     * that order.
     */
    void joinDuet(String code, LoginCompleteListener.FailureAction onNotLoggedIn, LoginCompleteListener.SuccessAction onError);

    void leaveDuet(String token, Function1 listener, Function1 callback);

    void clearDuets();
}
