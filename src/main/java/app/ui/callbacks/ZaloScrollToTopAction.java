/*
 * Kotlin one-argument lambda that scrolls the suggested users list back to the top. The view it
 * receives is not used, and an unset layout manager throws an uninitialized property error.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ZaloUserSuggestionBinding;
import com.garrato.karaoke.ui.activity.ZaloUserSuggestionActivity;

public final class ZaloScrollToTopAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ZaloUserSuggestionActivity activity;

    public ZaloScrollToTopAction(ZaloUserSuggestionActivity zaloUserSuggestionActivity) {
        super(1);
        this.activity = zaloUserSuggestionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        ZaloUserSuggestionActivity zaloUserSuggestionActivity = this.activity;
        LinearLayoutManager linearLayoutManager = zaloUserSuggestionActivity.layoutManager;
        if (linearLayoutManager != null) {
            // Jump close to the top first so the smooth scroll stays short
            if (linearLayoutManager.findFirstVisibleItemPosition() > 25) {
                zaloUserSuggestionActivity.getBinding3().rcv.scrollToPosition(25);
            }
            // From position 300 the list first jumps to 25 and then animates 25 rows; from 10 it
            // animates straight from 10, because only positions above 25 jump.
            zaloUserSuggestionActivity.getBinding3().rcv.smoothScrollToPosition(0);
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("lytMgr");
        throw null;
    }
}
