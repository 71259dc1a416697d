/*
 * Click callback that checks whether the group post screen's fragment container holds a comment
 * fragment. If so, it asks that fragment to show the keyboard once it is ready. With any other
 * fragment, or none, the click does nothing.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.GroupPostActivity;

import app.feed.CommentFragment;

public final class GroupPostFragmentRefresher extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {

    public final GroupPostActivity activity;

    public GroupPostFragmentRefresher(GroupPostActivity activity2) {
        super(1);
        this.activity = activity2;
    }

    @Override
    public final kotlin.Unit invoke(View obj) {
        Fragment fragment = this.activity.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
        // instanceof is false for null, so an empty container is covered.
        if (fragment instanceof CommentFragment) {
            ((CommentFragment) fragment).showKeyboardWhenReady();
        }
        return kotlin.Unit.INSTANCE;
    }
}
