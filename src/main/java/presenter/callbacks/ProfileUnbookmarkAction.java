/*
 * Success callback for removing a bookmark: it closes the bookmark dialog, removes the row at the
 * stored position from the view, and shows a confirmation toast.
 */
package presenter.callbacks;

import app.callback2.SelectionModeCallback;
import app.util.ToastUtil;
import com.garrato.karaoke.R;
import com.garrato.karaoke.presenter.impl.ProfileSavedMediaPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileUnbookmarkAction extends Lambda implements Function0 {
    public final ProfileSavedMediaPresenterImpl presenter;
    /**
     * Position captured at creation and used unchanged when the callback runs.
     */
    public final int position;

    public ProfileUnbookmarkAction(ProfileSavedMediaPresenterImpl profileSavedMediaPresenterImpl, int i) {
        super(0);
        this.presenter = profileSavedMediaPresenterImpl;
        this.position = i;
    }

    @Override
    public Object invoke() {
        SelectionModeCallback el = this.presenter.getView();
        el.dismissBookmarkDialog();
        // The progress dialog is dismissed before the row is removed.
        el.removeItemAt(this.position);
        ToastUtil.show(R.string.unbookmark_media_success);
        return Unit.INSTANCE;
    }
}
