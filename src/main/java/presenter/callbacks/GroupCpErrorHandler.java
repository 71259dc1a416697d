/*
 * Error callback for the same presenter as GroupCpDataHandler: it shows the error on the view only
 * while loaded is still false.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.GroupCpPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupCpErrorHandler extends Lambda implements Function1 {
    public final GroupCpPresenterImpl presenter;

    public GroupCpErrorHandler(GroupCpPresenterImpl groupCpPresenterImpl) {
        super(1);
        this.presenter = groupCpPresenterImpl;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "e");
        GroupCpPresenterImpl groupCpPresenterImpl = this.presenter;
        // Once data has loaded, later failures are dropped and the view is left as it is.
        if (!groupCpPresenterImpl.loaded) {
            groupCpPresenterImpl.getView().showError(th);
        }
        return Unit.INSTANCE;
    }
}
