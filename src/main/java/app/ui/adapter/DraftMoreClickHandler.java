/*
 * Click lambda for a draft row's more button that forwards the click to DraftListAdapter's shared
 * clickListener, passing the bound more view rather than the view it receives.
 */
package app.ui.adapter;

import android.view.View;

import app.binding.DraftItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DraftMoreClickHandler extends Lambda implements Function1 {
    public final DraftListAdapter adapter;
    public final DraftItemBinding binding;

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Read at click time, so a listener set after the row was created is still used; a null
        // listener ignores the click.
        View.OnClickListener onClickListener = this.adapter.clickListener;
        if (onClickListener != null) {
            // Passing binding.more lets the shared listener tell a more-button tap from a tap on
            // the row root.
            onClickListener.onClick(this.binding.more);
        }
        return Unit.INSTANCE;
    }

    public DraftMoreClickHandler(DraftListAdapter adapter, DraftItemBinding binding) {
        super(1);
        this.adapter = adapter;
        this.binding = binding;
    }
}
