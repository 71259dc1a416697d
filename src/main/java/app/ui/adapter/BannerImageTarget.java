package app.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import databinding.ItemPostContentAudioBinding;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Paints a loaded image as the background of binding.layout, using the holder's resources.
 */
public final class BannerImageTarget extends CustomViewTarget<RelativeLayout, Bitmap> {

    public final ItemPostContentAudioBinding binding;

    public final PostListAdapter.AudioViewHolder holder;

    public BannerImageTarget(ItemPostContentAudioBinding audioPostBinding, PostListAdapter.AudioViewHolder audioViewHolder, RelativeLayout relativeLayout) {
        super(relativeLayout);
        this.binding = audioPostBinding;
        this.holder = audioViewHolder;
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        this.binding.layout.setBackground(new BitmapDrawable(this.holder.itemView.getContext().getResources(), bitmap));
    }

    /**
     * Cleared loads reset the background to the placeholder; failed loads leave whatever background is already set.
     */
    @Override
    protected final void onResourceCleared(Drawable placeholder) {
        this.binding.layout.setBackground(placeholder);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }
}
