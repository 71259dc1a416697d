/*
 * Deferred action that tells the draft list presenter's listener which index to act on.
 */
package app.social;

import app.view.StorageView;

public final class IndexedActionForwarder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final DraftListPresenter mapper;
    public final int index;

    public IndexedActionForwarder(DraftListPresenter draftListPresenter, int i) {
        super(0);
        mapper = draftListPresenter;
        index = i;
    }

    @Override
    public final kotlin.Unit invoke() {
        // The listener is read when the action runs, not when it is built, so a listener set or
        // cleared in between takes effect; a null listener makes this a no-op.
        StorageView.ListCallback listener = mapper.listener;
        if (listener != null) {
            listener.onIndex(index);
        }
        return kotlin.Unit.INSTANCE;
    }
}
