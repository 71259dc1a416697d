/*
 * Resets the record duet presenter's initialized flag to false. No view or queue is touched. The
 * check only skips a write when the flag is already clear, so the end state is always false.
 */
package presenter.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.garrato.karaoke.presenter.impl.RecordDuetPresenterImpl;

public final class RecordDuetClearFlag extends Lambda<Unit> implements Function0<Unit> {
    public final RecordDuetPresenterImpl presenter;

    @Override
    public final Unit invoke() {
        RecordDuetPresenterImpl presenter = this.presenter;
        if (presenter.initialized) {
            presenter.initialized = false;
        }
        return Unit.INSTANCE;
    }

    public RecordDuetClearFlag(RecordDuetPresenterImpl recordDuetPresenterImpl) {
        super(0);
        this.presenter = recordDuetPresenterImpl;
    }
}
