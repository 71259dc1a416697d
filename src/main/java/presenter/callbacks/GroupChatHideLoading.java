/*
 * Turns the group chat presenter's autoRefresh flag off and calls setLoading(false) on its view.
 * When the flag is already false, nothing changes and the view is not called. GroupChatShowLoading
 * sets the same flag back to true.
 */
package presenter.callbacks;

import app.callback2.DownloadTaskView;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.runtime.NullChecks;
import com.garrato.karaoke.presenter.impl.GroupChatPresenterImpl;

public final class GroupChatHideLoading extends Lambda implements Function0 {
    public final GroupChatPresenterImpl presenter;

    @Override
    public final Object invoke() {
        GroupChatPresenterImpl presenter = this.presenter;
        if (presenter.autoRefresh) {
            presenter.autoRefresh = false;
            DownloadTaskView view = presenter.view;
            // The view must be attached before this runs, because a null view throws.
            if (view == null) {
                NullChecks.throwLateinit("view");
                throw null;
            }
            view.setLoading(false);
        }
        return Unit.INSTANCE;
    }

    public GroupChatHideLoading(GroupChatPresenterImpl groupChatPresenterImpl) {
        super(0);
        this.presenter = groupChatPresenterImpl;
    }
}
