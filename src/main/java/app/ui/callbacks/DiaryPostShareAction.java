/*
 * Click handler for a diary post view that opens a share bottom sheet built from the post's share
 * URL, using the activity's fragment manager; the clicked view is ignored.
 */
package app.ui.callbacks;

import android.view.View;

import app.karaoke.beatsheet.ShareBottomSheet;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.model2.Post;
import com.garrato.karaoke.ui.activity.DiaryPostActivity;

public final class DiaryPostShareAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final Post binding;
    public final DiaryPostActivity activity;

    public DiaryPostShareAction(Post post, DiaryPostActivity activity) {
        super(1);
        this.binding = post;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View obj) {
        View it = obj;
        // The sheet is shown with a null tag, so the fragment manager can't find it again by tag.
        ShareBottomSheet.Factory.withUrl(this.binding.getShareUrl()).show(this.activity.getSupportFragmentManager(), null);
        return Unit.INSTANCE;
    }
}
