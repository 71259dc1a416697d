/*
 * Backed by two parallel lists: arrayType holds the view type for each position, and arrayData
 * holds the object bound there. The data is an Integer text resource for type 0, or a StickerImage
 * for any other type. onCreateViewHolder picks the holder by view type, and onBindViewHolder hands
 * the data to that holder's bind. Each bound image gets a StickerClickListener that reports its
 * index to listener.
 */
package app.sticker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback3.IntSink;
import app.click.StickerImage;
import app.error.AppUtils;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for the comment sticker grid: section titles (view type 0) and sticker
 * images. Taps on a sticker are forwarded to a {@link StickerAdapterListener}.
 */
public final class StickerAdapter extends RecyclerView.Adapter {

    /**
     * Receives taps on sticker items.
     */
    public interface StickerAdapterListener extends IntSink {
    }

    /**
     * Read at click time by StickerClickListener. While null, taps on stickers are ignored.
     */
    public StickerAdapterListener listener;

    public final ArrayList<Integer> sectionOrder = (ArrayList) AppUtils.arrayListOf(new Integer[]{40, 41, 42, 0, 1, 2, 3, 24, 5, 4, 20, 25, 26, 27, 6, 7, 28, 21, 22, 29, 30, 31, 23});

    /**
     * Must stay index-aligned with arrayData and be at least as long. getItemCount uses the
     * arrayData size, while getItemViewType indexes this list.
     */
    public ArrayList<Integer> arrayType;
    public ArrayList<Object> arrayData;

    public StickerAdapter() {
        AppUtils.arrayListOf(new Integer[]{32, 33, 34, 35, 44, 37, 38, 39});
        arrayType = new ArrayList<>();
        arrayData = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return arrayData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return arrayType.get(position).intValue();
    }

    /**
     * The cast holds because both branches of onCreateViewHolder return a BaseStickerHolder
     * subclass.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseStickerHolder) holder).bind(arrayData.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 0 gets a title holder, and every other type gets an image holder. The inflated
        // layout roots must be a TextView and an ImageView, or the casts throw.
        return viewType == 0
                ? new TitleHolder((TextView) ViewUtils.inflate(parent, R.layout.item_sticker_title))
                : new ImageHolder((ImageView) ViewUtils.inflate(parent, R.layout.item_sticker));
    }

    /**
     * Common base for {@link ImageHolder} / {@link TitleHolder}. Subclasses implement
     * {@link #bind(Object)} to set the view state from the data object.
     */
    public abstract class BaseStickerHolder extends RecyclerView.ViewHolder {
        public BaseStickerHolder(View itemView) {
            super(itemView);
        }

        /**
         * data is the arrayData element at the bound position.
         */
        public abstract void bind(Object data);
    }

    /** Holder for a section title. */
    public final class TitleHolder extends BaseStickerHolder {
        public final TextView titleView;

        public TitleHolder(TextView titleView) {
            super(titleView);
            this.titleView = titleView;
        }

        @Override
        public void bind(Object data) {
            TextView view = titleView;
            // data must be an Integer. It is resolved through ViewUtils.resolveText together with
            // a fixed fallback string.
            view.setText(ViewUtils.resolveText(view, ((Integer) data).intValue(), "KAKA"));
        }
    }

    /** Holder for one sticker thumbnail. Wires tap to {@link StickerAdapterListener}. */
    public final class ImageHolder extends BaseStickerHolder {
        public final ImageView imageView;

        public ImageHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }

        @Override
        public void bind(Object data) {
            imageView.setImageResource(((StickerImage) data).drawableRes);
            // A new listener is set on every bind, replacing the previous one on a recycled view,
            // so a tap reports the sticker currently shown.
            imageView.setOnClickListener(new StickerClickListener(StickerAdapter.this, data));
        }
    }
}
