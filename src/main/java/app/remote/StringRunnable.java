/*
 * RxJava Action that binds a RemoteRepository and a string id. On run, selector 0 calls the static
 * relayBookmarkMedia helper and any other selector calls unbookmarkRecord2, each with the
 * repository and the id.
 */
package app.remote;

public final class StringRunnable implements io.reactivex.functions.Action {
    public final int selector;
    public final RemoteRepository repository;
    public final String id;

    public StringRunnable(RemoteRepository remoteRepository, String str, int selector) {
        this.selector = selector;
        this.repository = remoteRepository;
        this.id = str;
    }

    @Override // Action
    public final void run() {
        switch (this.selector) {
            case 0:
                RemoteRepository.relayBookmarkMedia(this.repository, this.id);
                return;
            default:
                RemoteRepository.unbookmarkRecord2(this.repository, this.id);
                return;
        }
    }
}
