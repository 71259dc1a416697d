/*
 * Click handler set on each sticker image by StickerAdapter. It looks up the adapter's listener
 * when clicked, not when bound, so a listener set or cleared later still applies. It passes the
 * sticker's index to setIndex and does nothing while no listener is set.
 */
package app.sticker;

import android.view.View;

import app.click.StickerImage;

import kotlin.jvm.internal.Intrinsics;

public final class StickerClickListener implements View.OnClickListener {

    public final StickerAdapter owner;
    public final Object data;

    public StickerClickListener(StickerAdapter adapter, Object data) {
        this.owner = adapter;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        StickerAdapter adapter = owner;
        Object boxed = data;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(boxed, "$data");
        StickerAdapter.StickerAdapterListener listener = adapter.listener;
        if (listener != null) {
            // data must be a StickerImage, which is what ImageHolder.bind receives.
            listener.setIndex(((StickerImage) boxed).index);
        }
    }
}
