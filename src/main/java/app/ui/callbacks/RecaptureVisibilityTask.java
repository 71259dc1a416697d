/*
 * Runnable that shows or hides one view when run. Kind 0 shows the view and every other kind hides
 * it, so one class covers both posted tasks.
 */
package app.ui.callbacks;

import android.view.View;

import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.widget.layout.RecaptureLayout;
import kotlin.jvm.internal.Intrinsics;

public final class RecaptureVisibilityTask implements Runnable {
    /**
     * 0 selects show; any other value selects hide.
     */
    public final int kind;
    public final View view;

    /**
     * The constructor takes the view first and kind second.
     */
    public RecaptureVisibilityTask(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                View view = this.view;
                ViewUtils.show(view);
                return;
            }
            default: {
                View lytFilter = this.view;
                int i = RecaptureLayout.NO_FLAGS;
                Intrinsics.checkNotNullParameter(lytFilter, "$lytFilter");
                ViewUtils.hide(lytFilter);
                return;
            }
        }
    }
}
