/*
 * RxJava Action that binds a RemoteRepository and a string id. On run, selector 0 calls the static
 * followSinger2 helper and any other selector calls blockUser2, each with the repository and the
 * id.
 */
package app.remote;

public final class StringActionRunner implements io.reactivex.functions.Action {
    public final int selector;
    public final RemoteRepository repository;
    public final String id;

    public StringActionRunner(RemoteRepository remoteRepository, String str, int selector) {
        this.selector = selector;
        this.repository = remoteRepository;
        this.id = str;
    }

    @Override // Action
    public final void run() {
        switch (this.selector) {
            case 0:
                RemoteRepository.followSinger2(this.repository, this.id);
                return;
            default:
                RemoteRepository.blockUser2(this.repository, this.id);
                return;
        }
    }
}
