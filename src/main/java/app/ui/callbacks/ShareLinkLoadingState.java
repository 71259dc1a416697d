/*
 * Shows the loading overlay on the share link screen by making the binding's loading view visible.
 * It only shows the view; nothing here hides it again, and no other view is touched.
 */
package app.ui.callbacks;

import android.widget.FrameLayout;

import app.binding.ActivityShareLinkBinding;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.ui.activity.ShareLinkActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareLinkLoadingState extends Lambda<Unit> implements Function0<Unit> {

    public final ShareLinkActivity activity;

    public ShareLinkLoadingState(ShareLinkActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        FrameLayout loadingView = ((ActivityShareLinkBinding)this.activity.getBinding()).loadingView;
        // The loading view is checked for null before ViewUtils shows it.
        Intrinsics.checkNotNullExpressionValue(loadingView, "binding.loadingView");
        ViewUtils.show(loadingView);
        return Unit.INSTANCE;
    }
}
