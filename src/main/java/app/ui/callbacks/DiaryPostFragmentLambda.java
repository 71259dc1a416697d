/*
 * Click callback that ignores the clicked view. When the fragment in the post screen's
 * fragContainer is a CommentFragment, it asks that fragment to show the keyboard once ready.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.feed.CommentFragment;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.DiaryPostActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DiaryPostFragmentLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final DiaryPostActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Fragment findFragmentById = this.activity.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
        // A missing fragment, or one of another type, fails the instanceof test, so the click then
        // does nothing.
        if (findFragmentById instanceof CommentFragment) {
            ((CommentFragment) findFragmentById).showKeyboardWhenReady();
        }
        return Unit.INSTANCE;
    }

    public DiaryPostFragmentLambda(DiaryPostActivity diaryPostActivity) {
        super(1);
        this.activity = diaryPostActivity;
    }
}
