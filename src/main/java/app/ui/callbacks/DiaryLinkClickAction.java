package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.media.DeepLinks;
import app.model2.LinkPreview;

import com.garrato.karaoke.ui.activity.DiaryPostActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for a diary link preview. It opens the link through the deep-link router.
 */
public final class DiaryLinkClickAction extends Lambda<Unit> implements Function1<View, Unit> {

    public final LinkPreview linkPreview;

    public final View view;

    public final DiaryPostActivity activity;

    public DiaryLinkClickAction(LinkPreview linkPreview, View view, DiaryPostActivity diaryPostActivity) {
        super(1);
        this.linkPreview = linkPreview;
        this.view = view;
        this.activity = diaryPostActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View obj) {
        View clickedView = obj;
        String link = this.linkPreview.getLink();
        // Nothing happens when the preview has no link or when the router gives back no intent.
        if (link != null) {
            View view2 = this.view;
            Context context = this.activity;
            String tag = DeepLinks.TAG;
            // The intent is resolved with the preview view's context but started from the
            // activity. The clicked view passed in is not used.
            Intent resolveIntent = DeepLinks.Router.resolveIntent(view2.getContext(), Uri.parse(link), true);
            if (resolveIntent != null) {
                context.startActivity(resolveIntent);
            }
        }
        return Unit.INSTANCE;
    }
}
