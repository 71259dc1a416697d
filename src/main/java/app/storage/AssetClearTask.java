/*
 * Runs as an RxJava Completable source: on subscribe it lists the folder FileUtil gives for the
 * kind, deletes each entry there, then completes.
 */
package app.storage;

import java.io.File;

import app.debug.DebugDialogFragment;
import app.util.FileUtil;

/** Deletes the downloaded assets of one kind (gift, frame or level) from their folder. */
public final class AssetClearTask implements io.reactivex.CompletableOnSubscribe {
    public final DebugDialogFragment owner;
    public final String kind;

    public AssetClearTask(DebugDialogFragment owner, String kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {
        // listFiles returns null when the folder is missing or cannot be read, so nothing is
        // deleted and the task still completes.
        File[] files = FileUtil.getFileDir(kind).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        emitter.onComplete();
    }
}
