/*
 * RxJava Action that binds a RemoteRepository and a string id. On run, selector 0 calls the static
 * unfollowSinger2 helper and any other selector calls relayUnBookmarkMedia, each with the
 * repository and the id.
 */
package app.remote;

public final class TaskRunner implements io.reactivex.functions.Action {
    public final int selector;
    public final RemoteRepository repository;
    public final String id;

    public TaskRunner(RemoteRepository remoteRepository, String str, int selector) {
        this.selector = selector;
        this.repository = remoteRepository;
        this.id = str;
    }

    @Override // Action
    public final void run() {
        switch (this.selector) {
            case 0:
                RemoteRepository.unfollowSinger2(this.repository, this.id);
                return;
            default:
                RemoteRepository.relayUnBookmarkMedia(this.repository, this.id);
                return;
        }
    }
}
