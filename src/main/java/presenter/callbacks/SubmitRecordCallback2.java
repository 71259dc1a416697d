/*
 * List callback for record submission in which only onIndex acts. Whatever index arrives, it
 * deletes the file at the path of the presenter's recording data through FileUtil.deleteFiles. The
 * list callback does nothing, and the error callback only null-checks its throwable.
 */
package presenter.callbacks;

import app.model2.BeatClip;
import app.model2.RecordingInfo;
import app.util.FileUtil;
import app.view.StorageView.ListCallback;
import com.garrato.karaoke.presenter.impl.SubmitRecordPresenterImpl;
import java.util.ArrayList;

public final class SubmitRecordCallback2 implements ListCallback {
    public final SubmitRecordPresenterImpl presenter;

    public SubmitRecordCallback2(SubmitRecordPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onIndex(int index) {
        // A one-element array carries the single path to deleteFiles; index is not read.
        String[] files = new String[1];
        RecordingInfo draftData = this.presenter.data;
        if (draftData != null) {
            files[0] = draftData.getFilePath();
            FileUtil.deleteFiles(files);
            return;
        }
        // Reached when data is unset. Kotlin's uninitialized-property exception is thrown and no
        // file is deleted.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("data");
        throw null;
    }

    @Override
    public final void onList(ArrayList<BeatClip> arrayList) {
    }

    @Override
    public final void onListError(Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "throwable");
    }
}
