/*
 * Success callback for loading group approval settings: it sets the presenter's loaded flag and
 * hands the settings to the view's showLyrics. It works with GroupCpErrorHandler, which reads the
 * same flag and shows an error only while nothing has loaded yet.
 */
package presenter.callbacks;

import app.model2.GroupApprovalSettings;
import com.garrato.karaoke.presenter.impl.GroupCpPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupCpDataHandler extends Lambda implements Function1 {
    public final GroupCpPresenterImpl presenter;

    public GroupCpDataHandler(GroupCpPresenterImpl groupCpPresenterImpl) {
        super(1);
        this.presenter = groupCpPresenterImpl;
    }

    @Override
    public Object invoke(Object obj) {
        GroupApprovalSettings groupApprovalSettings = (GroupApprovalSettings) obj;
        Intrinsics.checkNotNullParameter(groupApprovalSettings, "data");
        GroupCpPresenterImpl groupCpPresenterImpl = this.presenter;
        groupCpPresenterImpl.loaded = true;
        groupCpPresenterImpl.getView().showLyrics(groupApprovalSettings);
        return Unit.INSTANCE;
    }
}
