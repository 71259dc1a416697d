/*
 * Sets the record duet presenter's initialized flag and calls clearQueue, only on the change from
 * false to true. Later invokes do nothing until RecordDuetClearFlag resets the flag.
 */
package presenter.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.garrato.karaoke.presenter.impl.RecordDuetPresenterImpl;

public final class RecordDuetStartAction extends Lambda<Unit> implements Function0<Unit> {
    public final RecordDuetPresenterImpl presenter;

    @Override
    public final Unit invoke() {
        RecordDuetPresenterImpl presenter = this.presenter;
        if (!presenter.initialized) {
            presenter.initialized = true;
            presenter.clearQueue();
        }
        return Unit.INSTANCE;
    }

    public RecordDuetStartAction(RecordDuetPresenterImpl recordDuetPresenterImpl) {
        super(0);
        this.presenter = recordDuetPresenterImpl;
    }
}
