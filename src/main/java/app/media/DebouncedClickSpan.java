/*
 * A clickable text span that passes a click to onDebouncedClick only when more than one second has
 * passed since the last accepted click. Subclasses supply the action.
 */
package app.media;

import android.text.style.ClickableSpan;
import android.view.View;

public abstract class DebouncedClickSpan extends ClickableSpan {
    public final long debounceIntervalMillis;
    /**
     * Starts at 0, so the first click always passes the check in onClick.
     */
    public long lastClickTime;

    public abstract void onDebouncedClick(View view);

    public DebouncedClickSpan() {
        this.debounceIntervalMillis = 1000;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "widget");
        // ignore clicks that follow the previous one too closely
        if (this.lastClickTime < System.currentTimeMillis() - this.debounceIntervalMillis) {
            this.lastClickTime = System.currentTimeMillis();
            onDebouncedClick(view);
        }
    }
}
