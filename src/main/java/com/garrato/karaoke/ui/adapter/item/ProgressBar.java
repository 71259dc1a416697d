/*
 * Draws a progress fill: onDraw paints the left progress fraction of the view in the progress
 * colour and draws nothing else.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.garrato.karaoke.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui.view.ViewUtils;

public final class ProgressBar extends View {
	public float progress;
	public final int progressColor;

	public ProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		Intrinsics.checkNotNullParameter(context, "context");
		ViewUtils.color(this, R.color.seek_bar_media_backdrop);
		ViewUtils.color(this, R.color.seek_bar_media_buffered);
		progressColor = ViewUtils.color(this, R.color.seek_bar_media_progress);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		Intrinsics.checkNotNullParameter(canvas, "canvas");
		canvas.save();
		// progress is a fraction of the width, so 0.25 on a 400 px view fills 0 to 100. Nothing
		// here calls invalidate, so a new progress value shows only after a redraw is requested.
		canvas.clipRect(0.0F, 0.0F, progress * (float) this.getWidth(), (float) this.getHeight());
		canvas.drawColor(progressColor);
		// Restoring drops the clip, so the clip does not carry over to later drawing on this
		// canvas.
		canvas.restore();
	}
}
