package app.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import app.binding.AudioPostBinding;
import target.ImageTarget;
import transition.Transition;

/**
 * Paints a loaded image as the background of binding.backgroundView, using the holder's resources.
 */
public final class BannerImageTarget extends ImageTarget {

    public final AudioPostBinding binding;

    public final PostListAdapter.AudioViewHolder holder;

    public BannerImageTarget(AudioPostBinding audioPostBinding, PostListAdapter.AudioViewHolder audioViewHolder, RelativeLayout relativeLayout) {
        super(relativeLayout);
        this.binding = audioPostBinding;
        this.holder = audioViewHolder;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        // The cast assumes the request delivers a Bitmap. Any other resource type throws
        // ClassCastException.
        Bitmap bitmap = (Bitmap) obj;
        this.binding.backgroundView.setBackground(new BitmapDrawable(this.holder.itemView.getContext().getResources(), bitmap));
    }

    /**
     * Cleared and failed loads leave whatever background is already set.
     */
    @Override
    public final void onLoadCleared() {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }
}
