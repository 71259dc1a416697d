/*
 * Declares storage listeners, an error display, clearing, and hooks for loaded files and usage.
 */
package app.view;

import app.model2.BeatClip;
import com.garrato.karaoke.presenter.impl.DeleteFilesAction;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface StorageView extends BaseView {
    void setStorageListener(Function1 callback);

    void showStorageError(int errorCode, String message);

    void clearStorage();

    void onFilesLoaded(Function1<? super List<BeatClip>, Unit> callback);

    /**
     * Usage arrives as a boxed Long.
     */
    void onUsageLoaded(Function1<? super Long, Unit> callback);

    /**
     * Receives a list of BeatClip, a list error, or an index.
     */
    public interface ListCallback {
        void onList(ArrayList<BeatClip> list);

        void onListError(Throwable t);

        void onIndex(int index);
    }
}
