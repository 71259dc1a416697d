/*
 * RxJava Action that binds a RemoteRepository and a string id. On run, selector 0 calls the static
 * relayBookmarkRecord helper and any other selector calls unlikeRecord2, each with the repository
 * and the id.
 */
package app.remote;

public final class StringTask implements io.reactivex.functions.Action {
    public final int selector;
    public final RemoteRepository repository;
    public final String id;

    public StringTask(RemoteRepository remoteRepository, String str, int selector) {
        this.selector = selector;
        this.repository = remoteRepository;
        this.id = str;
    }

    @Override // Action
    public final void run() {
        switch (this.selector) {
            case 0:
                RemoteRepository.relayBookmarkRecord(this.repository, this.id);
                return;
            default:
                RemoteRepository.unlikeRecord2(this.repository, this.id);
                return;
        }
    }
}
