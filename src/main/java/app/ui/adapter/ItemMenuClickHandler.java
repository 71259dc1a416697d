/*
 * Kotlin one-argument function used as a post menu click handler; it ignores the clicked view and
 * reports the post to the adapter's actions.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.Unit;
import app.model2.Post;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemMenuClickHandler extends Lambda implements Function1 {

    public final GroupPostAdapter adapter;

    public final Post post;

    public ItemMenuClickHandler(GroupPostAdapter groupPostAdapter, Post post) {
        super(1);
        this.adapter = groupPostAdapter;
        this.post = post;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        GroupPostAdapter.PostActions tripleEvent = this.adapter.actions;
        // With no actions set the click does nothing; otherwise the post is sent with true and
        // null.
        if (tripleEvent != null) {
            tripleEvent.onPostClick(this.post, true, null);
        }
        return Unit.INSTANCE;
    }
}
