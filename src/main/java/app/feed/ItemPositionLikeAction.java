/*
 * Zero-argument callback for a BeatClip row in ProfileDraftsFragment. It reads the row's position
 * from a tag on the view and passes that position and the clip id to the presenter's showMessage.
 */
package app.feed;

import android.view.View;
import app.model2.BeatClip;
import app.presenter.DetailView;
import com.garrato.karaoke.R;

public final class ItemPositionLikeAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final View view;
    public final BeatClip item;
    public final ProfileDraftsFragment fragment;

    public ItemPositionLikeAction(View view, BeatClip beatClip, ProfileDraftsFragment profileDraftsFragment) {
        super(0);
        this.view = view;
        this.item = beatClip;
        this.fragment = profileDraftsFragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        // The adapter position is stored as a tag on the item view
        Integer num = (Integer) this.view.getTag(R.id.tagPosition);
        // -1 marks a missing tag. For example, no tag gives -1 and the call is skipped, while a
        // tag of 4 with a non-null id calls showMessage with 4 and that id.
        int i = -1;
        if (num != null) {
            i = num.intValue();
        }
        int i2 = i;
        if ((i2 != -1) && this.item.getId() != null) {
            DetailView detailView = this.fragment.presenter;
            if (detailView != null) {
                String id = this.item.getId();
                kotlin.jvm.internal.Intrinsics.checkNotNull(id);
                detailView.showMessage(i2, id);
            } else {
                // presenter is late-initialized; an unset presenter throws here, but only when
                // both the position and the id were present.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
