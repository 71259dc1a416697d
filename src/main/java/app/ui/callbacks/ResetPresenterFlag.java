/*
 * Zero-argument callback that sets the loading flag of the given adapter's loader back to false
 * and returns Unit.
 */
package app.ui.callbacks;

import app.ui.adapter.RecordListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetPresenterFlag extends Lambda implements Function0 {
    public final RecordListAdapter presenter;

    public ResetPresenterFlag(RecordListAdapter recordListAdapter) {
        super(0);
        this.presenter = recordListAdapter;
    }

    @Override
    public Object invoke() {
        this.presenter.loader.loading = false;
        return Unit.INSTANCE;
    }
}
