/*
 * Draws a row of vertical bars in a base color and repaints them in a loaded color up to a
 * progress fraction of the width. drawBars spaces the bars evenly across the width and centres
 * each one vertically, at a length set by its entry in heights. onDraw calls it twice, the second
 * time under a clip from the left edge to width times progress, and setProgress stores the
 * fraction and requests a redraw.
 */
package com.garrato.karaoke.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.garrato.karaoke.R;

import app.ui.view.ViewUtils;

public final class LoadingIndicator extends View {
   /**
    * Twenty length fractions, each a share of the view's height; 1.0 makes a bar span the full
    * height.
    */
   public final Float[] heights = new Float[]{1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F};
   public float progress;
   public final int normalColor;
   public final int loadedColor;
   public final Paint paint = new Paint();

   public LoadingIndicator(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      this.normalColor = ViewUtils.getColorAttr(this, R.attr.colorLoadingIndicatorNormal);
      this.loadedColor = ViewUtils.getColorAttr(this, R.attr.colorLoadingIndicatorLoaded);
      this.paint.setStyle(Paint.Style.STROKE);
      this.paint.setStrokeWidth(ViewUtils.getDimension(this, R.dimen.loading_indicator_stroke_width));
   }

   public final void drawBars(Canvas canvas) {
      Paint paint = this.paint;
      int width = this.getWidth();
      Float[] heights = this.heights;
      // Bars sit at the centres of equal slots: width 200 gives step 200/20 = 10 and x = 5, 15,
      // ..., 195. Integer division leaves any remainder unused at the right.
      int step = width / heights.length;
      float start = ((float)step + 0.0F) / (float)2;
      int i = 0;

      for(int count = this.heights.length; i < count; ++i) {
         float x = start + (float)(i * step);
         float viewHeight = (float)this.getHeight();
         Float heightFraction = this.heights[i];
         float barLength = viewHeight * heightFraction.floatValue();
         float top = ((float)this.getHeight() - barLength) / (float)2;
         canvas.drawLine(x, top, x, top + barLength, paint);
      }

   }

   @Override
   public final void onDraw(Canvas canvas) {
      this.paint.setColor(this.normalColor);
      this.drawBars(canvas);
      this.paint.setColor(this.loadedColor);
      // save and restore keep the clip from affecting later drawing on this canvas.
      canvas.save();
      // The loaded color covers only the part up to the current progress
      canvas.clipRect((float)0, (float)0, (float)this.getWidth() * this.progress, (float)this.getHeight());
      // With width 200 and progress 0.25 the clip ends at x 50, so the five bars at x 5 to 45 are
      // recoloured.
      this.drawBars(canvas);
      canvas.restore();
   }

   public final void setProgress(float progress) {
      this.progress = progress;
      this.invalidate();
   }
}
