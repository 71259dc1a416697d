/*
 * Adapts a LoginCompleteListener.SuccessAction to a success handler over UserInfo: invoke rejects
 * a null user, passes it to the stored action and returns Unit. The plain assignment compiles
 * because that action type is a Function1 over UserInfo.
 */
package app.social;

import app.model2.UserInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import presenter.callbacks.LoginCompleteListener;

public final class SessionResultRelay extends Lambda<Unit> implements Function1<UserInfo, Unit> {
    public final Function1<UserInfo, Unit> onResult;

    public SessionResultRelay(LoginCompleteListener.SuccessAction loginErrorHandler) {
        super(1);
        this.onResult = loginErrorHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(UserInfo userInfo) {
        UserInfo info = userInfo;
        Intrinsics.checkNotNullParameter(info, "it");
        this.onResult.invoke(info);
        return Unit.INSTANCE;
    }
}
