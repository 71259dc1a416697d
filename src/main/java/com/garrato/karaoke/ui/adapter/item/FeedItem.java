/*
 * Feed entry view built on RecordItemView that adds long-press handling and ties the lyric panel's
 * vertical offset to the control opacity. After inflation, three views each get a long-press
 * listener: the item itself, the vieLongPress child and the lyric view's first child. Each
 * setControlOpacity call passes its progress to the callback. Once the lyric view is loaded, the
 * call also slides it by a fraction of the distance between an anchor text and the top of the tab
 * bar.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.callback3.FloatSink;
import app.callback3.KickSignal;
import app.ui.binding.FeedItemLongClickListener;
import app.ui.binding.FeedItemPerformLongClickListener;
import app.ui.binding.GenericLongClickListener;
import app.ui.binding.RecordItemView;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.lyric.LyricView;

import kotlin.jvm.internal.Intrinsics;

public final class FeedItem extends RecordItemView {
    /**
     * Passed as the defStyleAttr argument of the superclass constructor.
     */
    public final static int DEFAULT_VALUE2 = 0;
    public final int tabBarHeight3;
    public Callback callback;

    public FeedItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, DEFAULT_VALUE2);
        // ViewGroup subclasses skip drawing their own content by default; this turns that drawing
        // back on.
        setWillNotDraw(false);
        tabBarHeight3 = ViewUtils.getDimensionPx(this, R.dimen.main_tab_bar_height);
    }

    @Override
    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        setOnLongClickListener(new FeedItemLongClickListener(this));
        findViewById(R.id.vieLongPress).setOnLongClickListener(new FeedItemPerformLongClickListener(this));

        ViewGroup vieLyric = getBinding().vieLyric;
        Intrinsics.checkNotNullExpressionValue(vieLyric, "binding.vieLyric");
        View view = vieLyric.getChildAt(0);

        // The lyric view may have no child yet at inflation, in which case no listener is attached
        // to it.
        if (view  != null) {
            view.setOnLongClickListener(new GenericLongClickListener(this, 0));
        }
    }

    @Override
    public void setControlOpacity(float progress) {
        super.setControlOpacity(progress);

        FloatSink itemCallback = getCallback();

        if (itemCallback != null) {
            itemCallback.setProgress(progress);
        }

        LyricView lyricView = getBinding().vieLyric;
        Intrinsics.checkNotNullExpressionValue(lyricView, "binding.vieLyric");

        // With progress 0 the lyric view stays at its laid-out place. With a measured height of
        // 1000, a tab bar of 100, an anchor top of 600 and progress 0.5, the translation is 150px.
        if (ViewUtils.isLoaded(lyricView)) {
            View lyricView2 = getBinding().vieLyric;
            int offset = getMeasuredHeight() - tabBarHeight3;

            AppCompatTextView txtLocation = getBinding().txtLocation;
            Intrinsics.checkNotNullExpressionValue(txtLocation, "binding.txtLocation");
            // When the location text spans several lines, txtLyricAnchor is used as the anchor
            // instead of txtLocation.
            View textView = ViewUtils.isMultiLine(txtLocation) ? findViewById(R.id.txtLyricAnchor) : getBinding().txtLocation;

            lyricView2.setTranslationY(progress * (offset - textView.getTop()));
        }
    }

    public interface Callback extends RecordItemView.Callback, KickSignal, FloatSink {
    }
}
