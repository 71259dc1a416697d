/*
 * Sets the record presenter's initialized flag to false. The check before the write only skips a
 * write that would change nothing, so the result is the same whatever the prior value.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.RecordPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecordFlagReset extends Lambda<Unit> implements Function0<Unit> {
    public final RecordPresenterImpl presenter;

    public RecordFlagReset(RecordPresenterImpl recordPresenterImpl) {
        super(0);
        this.presenter = recordPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        if (this.presenter.initialized) {
            this.presenter.initialized = false;
        }
        return Unit.INSTANCE;
    }
}
