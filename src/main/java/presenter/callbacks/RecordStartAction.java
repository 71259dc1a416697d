/*
 * A no-argument function that calls the record presenter's shuffle() only once. The first call
 * sets initialized and shuffles, and later calls see the flag and return Unit.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.RecordPresenterImpl;

public final class RecordStartAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final RecordPresenterImpl presenter;

    public RecordStartAction(RecordPresenterImpl recordPresenterImpl) {
        super(0);
        this.presenter = recordPresenterImpl;
    }

    @Override
    public final kotlin.Unit invoke() {
        RecordPresenterImpl recordPresenterImpl = this.presenter;
        if (!recordPresenterImpl.initialized) {
            // The flag is set before shuffle() runs, so a call made from within shuffle() does not
            // shuffle again.
            recordPresenterImpl.initialized = true;
            recordPresenterImpl.shuffle();
        }
        return kotlin.Unit.INSTANCE;
    }
}
