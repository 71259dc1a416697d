/*
 * Click callback that scrolls the waiting duet list back to its first item. If the list is further
 * down than item 25, it first jumps instantly to position 25.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.WaitDuetBinding;

import com.garrato.karaoke.ui.activity.WaitDuetActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WaitDuetScrollToTop extends Lambda<Unit> implements Function1<View, Unit> {

    public final WaitDuetActivity activity;

    public WaitDuetScrollToTop(WaitDuetActivity waitDuet) {
        super(1);
        this.activity = waitDuet;
    }

    @Override
    public final Unit invoke(View button) {
        // layoutManager must be set on the activity before a click, or access fails with an
        // uninitialized-property error.
        LinearLayoutManager linearLayoutManager = this.activity.layoutManager;
        if(linearLayoutManager == null)
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
        // Jump close to the top first so the smooth scroll stays short.
        if(linearLayoutManager.findFirstVisibleItemPosition() > 25) {
            ((WaitDuetBinding)this.activity.getBinding()).recyclerView.scrollToPosition(25);
        }
        ((WaitDuetBinding)this.activity.getBinding()).recyclerView.smoothScrollToPosition(0);
        // Example: with item 200 first visible, the list jumps to 25 and then animates through 25
        // items. With item 25 first visible, there is no jump, since the test is strictly greater.
        return Unit.INSTANCE;
    }
}
