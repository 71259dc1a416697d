package sticker;

import android.graphics.drawable.Drawable;

import app.click.StickerImage;

import com.bumptech.glide.Glide;
import com.garrato.karaoke.ui.widget.GridStickerView;

import java.util.concurrent.Callable;

/**
 * Loads one sticker image of a comment at the grid's cell size; run off the main thread. A sticker
 * with no address (one just sent) loads its own picture by its number.
 */
public final class StickerRequest implements Callable<Drawable> {
    public final GridStickerView grid;
    public final String url;
    public final int stickerId;

    public StickerRequest(GridStickerView grid, String url, int stickerId) {
        this.grid = grid;
        this.url = url;
        this.stickerId = stickerId;
    }

    @Override
    public Drawable call() throws Exception {
        return Glide.with(grid.getContext()).load(url != null ? url : StickerImage.StickerImageLookup.fromIndex(stickerId).drawableRes).submit(grid.itemSize, grid.itemSize).get();
    }
}
