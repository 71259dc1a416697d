package app.asset;

import java.io.File;

import app.debug.DebugDialogFragment;
import app.util.FileUtil;

/** Sums the sizes of the downloaded assets of one kind (gift, frame or level) in their folder. */
public final class AssetSizeFetcher implements io.reactivex.SingleOnSubscribe<Long> {
    public final DebugDialogFragment owner;
    public final String kind;

    public AssetSizeFetcher(DebugDialogFragment owner, String kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter<Long> emitter) {
        long size = 0L;
        File[] files = FileUtil.getFileDir(kind).listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.length();
            }
        }
        emitter.onSuccess(size);
    }
}
