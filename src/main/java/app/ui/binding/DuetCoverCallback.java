/*
 * Acts as an RxJava Single source that yields one thumbnail bitmap for a karaoke record. It first
 * tries the duet creator's cover through ThumbnailBitmapLoader. If that attempt throws, it loads a
 * bundled drawable picked by the record's lyric side.
 */
package app.ui.binding;

import android.graphics.Bitmap;

import app.model2.KaraokeRecord;

import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.SingleEmitter;

public final class DuetCoverCallback implements SingleOnSubscribe {
    public final KaraokeRecord record;
    public final RecordItemView owner;

    public DuetCoverCallback(KaraokeRecord karaokeRecord, RecordItemView recordItemView) {
        this.record = karaokeRecord;
        this.owner = recordItemView;
    }

    @Override
    public final void subscribe(SingleEmitter imageCallback) {
        final KaraokeRecord record = this.record;
        final RecordItemView owner = this.owner;
        Intrinsics.checkNotNullParameter(record, "$record");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        final ThumbnailBitmapLoader loadThumbnailBitmap = new ThumbnailBitmapLoader(owner);
        Bitmap bitmap;
        // A null duet creator still calls the loader, with null. Any Exception from the lookup or
        // the load sends control to the fallback.
        try {
            KaraokeRecord duetCreator = record.getDuetCreator();
            bitmap = loadThumbnailBitmap.invoke(duetCreator != null ? duetCreator.getImgCover() : null);
        } catch (Exception e) {
            // Fall back to a bundled drawable chosen by the lyric side
            bitmap = loadThumbnailBitmap.invoke(Integer.valueOf(record.getLyricSide() == 1 ? 2131232594 : 2131232595));
        }
        // In RxJava 2, a null bitmap here becomes onError with a NullPointerException rather than
        // a success.
        imageCallback.onSuccess(bitmap);
    }
}
