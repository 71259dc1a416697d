package presenter;

/**
 * What every presenter offers its screen, whichever lifecycle base it has: the screen attaches
 * itself as the view.
 *
 * @param <V> view the presenter reports to
 */
public interface BasePresenter<V> {
    void attachPresenter(V view);
}
