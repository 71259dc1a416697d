/*
 * Runs the delayed login step. It posts a DelayedViewTask with id 0 to the presenter's handler
 * with a delay of 300, then notifies the view through onLoginDelayed. Finally it replaces the
 * presenter's loginAction with EmptyUnitAction.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.LoginPresenterImpl;

public final class LoginDelayedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final LoginPresenterImpl presenter;

    public LoginDelayedAction(LoginPresenterImpl loginPresenterImpl) {
        super(0);
        this.presenter = loginPresenterImpl;
    }

    @Override
    public final Object invoke() {
        LoginPresenterImpl loginPresenterImpl = this.presenter;
        loginPresenterImpl.handler.postDelayed(new DelayedViewTask(0, loginPresenterImpl), 300);
        this.presenter.getView().onLoginDelayed();
        // After this assignment, invoking loginAction runs the no-op instance instead of this
        // action.
        this.presenter.loginAction = EmptyUnitAction.instance;
        return kotlin.Unit.INSTANCE;
    }
}
