/*
 * Maps an error from the SMS information flow to one of three view messages. UnknownHostException
 * gives the no connection error, GenericError gives the info error, and anything else gives the
 * unknown error. Exactly one view method is called for each error.
 */
package presenter.callbacks;

import app.callback2.ScrollCallback;
import app.error2.GenericError;
import com.garrato.karaoke.presenter.impl.SMSInformationPresenterImpl;
import java.net.UnknownHostException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SMSErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final SMSInformationPresenterImpl presenter;

    public SMSErrorHandler(SMSInformationPresenterImpl sMSInformationPresenterImpl) {
        super(1);
        this.presenter = sMSInformationPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable throwable) {
        Throwable error = throwable;
        // A null error fails here, before any message is chosen.
        Intrinsics.checkNotNullParameter(error, "it");
        // UnknownHostException is raised when a host name cannot be resolved, which is why it gets
        // the no connection message.
        if (error instanceof UnknownHostException) {
            ScrollCallback view = this.presenter.view;
            if (view == null) {
                // Each branch reads the view on its own. If the view is unset, the call throws and
                // no message is shown.
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.showNoConnectionError();
        } else if (error instanceof GenericError) {
            ScrollCallback view = this.presenter.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.showInfoError();
        } else {
            ScrollCallback view = this.presenter.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.showUnknownError();
        }
        return Unit.INSTANCE;
    }
}
