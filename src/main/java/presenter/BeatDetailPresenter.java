package presenter;

import androidx.lifecycle.LifecycleObserver;

import contract.BeatDetailView;

/** Loads one beat for its detail screen and bookmarks or unbookmarks its media. */
public interface BeatDetailPresenter extends LifecycleObserver {
    void attachView(BeatDetailView view);

    void loadBeat(String beatId);

    void refresh();

    void addBookmark(String mediaId);

    void removeBookmark(String mediaId);
}
