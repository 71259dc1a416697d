/*
 * Scrolls the duet beat list back to the top and ignores its argument. The layoutManager must
 * already be set, or Kotlin's uninitialized-property exception is thrown.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.DuetBeatBinding;
import com.garrato.karaoke.ui.activity.DuetBeatActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DuetBeatScrollToTopAction extends Lambda implements Function1 {
    public final DuetBeatActivity activity;

    public DuetBeatScrollToTopAction(DuetBeatActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object it) {
        LinearLayoutManager linearLayoutManager = activity.layoutManager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        // Far down the list, the code first jumps to item 25 without animation, so the smooth
        // scroll only animates over 25 items. For example, from position 300 it snaps to 25 and
        // then glides to 0.
        if (linearLayoutManager.findFirstVisibleItemPosition() > 25) {
            ((DuetBeatBinding) activity.getBinding3()).recyclerView.scrollToPosition(25);
        }
        ((DuetBeatBinding) activity.getBinding3()).recyclerView.smoothScrollToPosition(0);
        return Unit.INSTANCE;
    }
}
