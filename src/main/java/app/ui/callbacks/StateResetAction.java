/*
 * Sets the loading flag of the record list adapter's loader back to false. It takes no input and
 * returns Unit.
 */
package app.ui.callbacks;

import app.ui.adapter.RecordListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateResetAction extends Lambda implements Function0 {
    public final RecordListAdapter viewModel;

    @Override
    public final Object invoke() {
        this.viewModel.loader.loading = false;
        return Unit.INSTANCE;
    }

    public StateResetAction(RecordListAdapter recordListAdapter) {
        super(0);
        this.viewModel = recordListAdapter;
    }
}
