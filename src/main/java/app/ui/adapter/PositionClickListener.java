/*
 * Click listener for one option row in SmsOptionAdapter: it stores the row's position as the
 * adapter's selection, then reports it to the adapter's OptionListener.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PositionClickListener implements View.OnClickListener {
    public final SmsOptionAdapter owner;
    /**
     * Fixed when the listener is built, so it stays the value from the bind that created it.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        SmsOptionAdapter adapter = this.owner;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The selection is updated even when no listener is set, and before the listener runs, so
        // the listener already sees the new value.
        adapter.selection = position;
        SmsOptionAdapter.OptionListener listener = adapter.listener;
        if (listener != null) {
            listener.onSelect(position);
        }
    }

    public PositionClickListener(SmsOptionAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
