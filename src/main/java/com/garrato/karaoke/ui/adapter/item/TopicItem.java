/*
 * Shows a topic thumbnail as a square tile whose side is the width offered by the parent, and
 * reports taps to an optional TopicCallback. bindData only loads the image; onMeasure sizes the
 * single image child to fill the square and onLayout pins it at the top-left corner.
 */
package com.garrato.karaoke.ui.adapter.item;

import kotlin.LazyKt;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import kotlin.Lazy;
import kotlin.Unit;

import app.binding.TopicItemBinding;

import app.ui.binding.TopicItemBinder;

import app.callback3.PingSignal;

import app.model2.Topic;


public final class TopicItem extends LinearLayout {

    /**
     * Created on the first getBinding call and then reused.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new TopicItemBinder(this));

    @Nullable
    public TopicCallback callback;

    public TopicItem(@NonNull Context context, @Nullable AttributeSet attr) {
        super(context, attr, 0);
    }

    @NonNull
    private TopicItemBinding getBinding() {
        return (TopicItemBinding) bindingLazy.getValue();
    }

    public final void bindData(@NonNull Topic topic) {
        TopicItemBinding binding = getBinding();
        // Loads the thumbnail with the large media placeholder; no other topic field is shown.
        RoundedImageView.loadImage(binding.ivImage, topic.getImgThumbnail(), R.drawable.placeholder_media_large, false, null, 12);
    }

    @Nullable
    public final TopicCallback getCallback() {
        return callback;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The lambda returns Unit because the click action is a Kotlin function type; with no
        // callback set, a tap does nothing.
        ViewUtils.setOnClickAction(this, view -> {
            if (callback != null) {
                callback.ping();
            }

            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int top;
        int start;
        TopicItemBinding binding = getBinding();

        // Thumbnail
        top = 0;
        start = 0;
        ViewUtils.placeAt(binding.ivImage, top, start);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is read from the width spec too, so the tile is square and heightMeasureSpec is
        // ignored. Example: a width spec of 300 gives a 300 by 300 tile and image.
        int height = MeasureSpec.getSize(widthMeasureSpec);

        TopicItemBinding binding = getBinding();

        // Thumbnail
        ViewUtils.measure(binding.ivImage, width, 1073741824, height, 1073741824);

        setMeasuredDimension(width, height);
    }

    public final void setCallback(@Nullable TopicCallback callback) {
        this.callback = callback;
    }

    public interface TopicCallback extends PingSignal {
    }
}
