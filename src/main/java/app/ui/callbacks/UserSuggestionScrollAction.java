/*
 * Click handler that scrolls the user suggestion list back to its first item, reading the first
 * visible position from the activity's layout manager.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.garrato.karaoke.ui.activity.UserSuggestionActivity;

public final class UserSuggestionScrollAction extends Lambda implements Function1 {
    public final UserSuggestionActivity activity;

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        LinearLayoutManager linearLayoutManager = this.activity.layoutManager;
        if (linearLayoutManager != null) {
            // Jump close to the top first so the smooth scroll stays short
            if (linearLayoutManager.findFirstVisibleItemPosition() > 25) {
                // E.g. a first visible position of 200 jumps to 25 and then animates over the last
                // 25 items, while 10 animates straight from 10.
                this.activity.getBinding3().rcv.scrollToPosition(25);
            }
            this.activity.getBinding3().rcv.smoothScrollToPosition(0);
            return Unit.INSTANCE;
        }
        // A layout manager that was never set throws UninitializedPropertyAccessException with the
        // name lytMgr.
        Intrinsics.throwUninitializedPropertyAccessException("lytMgr");
        throw null;
    }

    public UserSuggestionScrollAction(UserSuggestionActivity activity) {
        super(1);
        this.activity = activity;
    }
}
