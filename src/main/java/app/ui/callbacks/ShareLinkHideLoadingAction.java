/*
 * Hides the loading overlay of a ShareLinkActivity, the loadingView frame in its binding. The
 * binding is cast to ActivityShareLinkBinding on each call.
 */
package app.ui.callbacks;

import app.binding.ActivityShareLinkBinding;
import android.widget.FrameLayout;

import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.ShareLinkActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareLinkHideLoadingAction extends Lambda implements Function0 {
    public final ShareLinkActivity activity;

    public ShareLinkHideLoadingAction(ShareLinkActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        FrameLayout loadingView = ((ActivityShareLinkBinding) activity.getBinding()).loadingView;
        // A null view throws here, naming binding.loadingView, before ViewUtils.hide is reached.
        Intrinsics.checkNotNullExpressionValue(loadingView, "binding.loadingView");
        ViewUtils.hide(loadingView);
        return Unit.INSTANCE;
    }
}
