package tls;

/**
 * The friend-suggestion screens' module: CommentUseCaseFactory takes it with the app component; it
 * keeps the page size its screen gives it.
 */
public final class AuthModule {
    public final int pageSize;

    public AuthModule(int pageSize) {
        this.pageSize = pageSize;
    }
}
