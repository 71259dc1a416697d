package sticker;

import android.graphics.drawable.Drawable;

import com.garrato.karaoke.ui.widget.GridStickerView;

import io.reactivex.functions.Consumer;

/**
 * Puts a loaded sticker into its cell of the grid and redraws it.
 */
public final class StickerLoadConsumer implements Consumer<Drawable> {
    public final GridStickerView grid;
    public final int index;

    public StickerLoadConsumer(GridStickerView grid, int index) {
        this.grid = grid;
        this.index = index;
    }

    @Override
    public void accept(Drawable drawable) {
        grid.stickerDrawables.put(index, drawable);
        grid.invalidate();
    }
}
