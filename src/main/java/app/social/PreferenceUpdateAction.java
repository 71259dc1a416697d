package app.social;

import app.requests.RequestChain;
import app.tasks.PrefetchTask;

public final class PreferenceUpdateAction implements PrefetchTask {
    public final MediaUploadPresenter owner;
    public final boolean enabled;

    @Override
    public final void execute(RequestChain.TaskCallback taskCallback) {
        MediaUploadPresenter this$0 = this.owner;
        boolean enabled = this.enabled;
        ri.i_2.f(this$0, "this$0");
        this$0.dataSource.setEnabled(enabled);
        taskCallback.complete();
    }

    public PreferenceUpdateAction(final MediaUploadPresenter owner) {
        this.owner = owner;
        this.enabled = false;
    }
}
