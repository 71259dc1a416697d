/*
 * View click listener that, if the adapter's listener is set at click time, calls openPostDetail
 * for the bound post with true and no comment id, ignoring the clicked view.
 */
package app.ui.adapter;

import android.view.View;

import app.model2.Post;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PostOptionsClickAction extends Lambda implements Function1 {
    public final GroupPostAdapter2 owner;
    public final Post post;

    public PostOptionsClickAction(Post post, GroupPostAdapter2 gPAdapt22) {
        super(1);
        this.owner = gPAdapt22;
        this.post = post;
    }

    @Override
    public final Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    void invoke(View it) {
        // Read at click time, so a listener set after binding is still used.
        final GroupPostAdapter2.Callbacks listener = this.owner.listener;
        if (listener != null) {
            listener.openPostDetail(this.post, true, null);
        }
    }
}
