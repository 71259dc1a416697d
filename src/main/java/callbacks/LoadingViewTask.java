package callbacks;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Posted with a delay while a login runs: shows the loading overlay if the login is still going.
 */
public final class LoadingViewTask implements Runnable {
    public final FrameLayout view;
    public final int kind;

    public LoadingViewTask(FrameLayout view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setVisibility(View.VISIBLE);
    }
}
