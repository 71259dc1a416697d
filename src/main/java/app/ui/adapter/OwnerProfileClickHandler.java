/*
 * Click lambda that opens the profile of a post's owner through GroupPostAdapter2's callbacks.
 */
package app.ui.adapter;

import android.view.View;

import app.model2.Post;
import app.model2.UserProfile2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OwnerProfileClickHandler extends Lambda implements Function1 {
    public final Post post;
    public final GroupPostAdapter2 adapter;

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Each link is checked in turn; a post with no owner, an owner with no profile, or an
        // adapter with no listener ends the click silently.
        Post.PostOwner owner = this.post.getOwner();
        if (owner != null) {
            UserProfile2 profile = owner.getProfile();
            if (profile != null) {
                // The listener is read at click time, so it reflects whatever is set on the
                // adapter when the tap happens.
                GroupPostAdapter2.Callbacks listener = this.adapter.listener;
                if (listener != null) {
                    listener.openProfile(profile);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public OwnerProfileClickHandler(Post post, GroupPostAdapter2 adapter) {
        super(1);
        this.post = post;
        this.adapter = adapter;
    }
}
