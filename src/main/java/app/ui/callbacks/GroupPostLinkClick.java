/*
 * Click callback for a link preview in a group post. When the preview has a link, it parses the
 * link, asks the deep link router for a matching intent and starts that intent from the group post
 * activity.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garrato.karaoke.ui.activity.GroupPostActivity;

import app.media.DeepLinks;
import app.model2.LinkPreview;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GroupPostLinkClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final LinkPreview item;
    public final View view;
    public final GroupPostActivity activity;

    public GroupPostLinkClick(LinkPreview item, View view, GroupPostActivity activity) {
        super(1);
        this.item = item;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View obj) {
        String link = this.item.getLink();
        // A preview with no link does nothing.
        if (link != null) {
            View itemView = this.view;
            Context context = this.activity;
            String scheme = DeepLinks.scheme;
            Intent intent = DeepLinks.Router.resolveIntent(itemView.getContext(), Uri.parse(link), true);
            // The router may find no intent for the URI, and then nothing is started.
            if (intent != null) {
                context.startActivity(intent);
            }
        }
        return Unit.INSTANCE;
    }
}
