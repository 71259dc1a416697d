/*
 * Draws a page indicator as a row of dots. The current dot stretches into a bar and hands its
 * length to the next dot as offset grows from 0 to 1. count, currentPage and offset set what
 * onDraw shows; the row is centred in the width, and the height is forced to one dot height.
 */
package com.garrato.karaoke.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.garrato.karaoke.R;

import app.ui.view.ViewUtils;

public final class ViewPagerIndicator extends View {
   public final float dotHeight;
   public final float dotLength;
   public final float dotMargin;
   public int count;
   public int currentPage;
   public float offset;
   public final Paint paint;

   public ViewPagerIndicator(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      this.dotHeight = ViewUtils.getDimension(this, R.dimen.view_pager_indicator_dot_height);
      this.dotLength = ViewUtils.getDimension(this, R.dimen.view_pager_indicator_dot_length);
      this.dotMargin = ViewUtils.getDimension(this, R.dimen.view_pager_indicator_dot_margin);
      Paint paint = new Paint();
      paint.setFlags(1);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeCap(Paint.Cap.ROUND);
      // Dots are round-capped lines with stroke dotHeight, so a line of near-zero length shows as
      // a circle dotHeight wide.
      paint.setStrokeWidth(this.dotHeight);
      paint.setColor(-1);
      this.paint = paint;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      if (this.count != 0) {
         // In each case below the fills sum to 1, so the row spans one dotLength plus a dot and a
         // margin for each other dot. With count 3, dotLength 20, dotHeight 6, margin 4 and width
         // 100, x = (100 - 40)/2 = 30.
         float x = ((float)this.getWidth() - (this.dotLength + (this.dotHeight + this.dotMargin) * (float)(this.count - 1))) / (float)2;
         float y = this.dotHeight / (float)2;
         int dots = this.count;

         for(int i = 0; i < dots; ++i) {
            float one = 1.0F;
            float fill;
            // The current dot shrinks and the next one grows with the offset; past the last page the first dot grows
            if (i == 0 && this.currentPage == this.count - 1 && this.offset > 0.0F) {
               fill = this.offset;
            } else {
               int page = this.currentPage;
               if (i == page) {
                  fill = one - this.offset;
               } else if (i == page + 1) {
                  fill = this.offset;
               } else {
                  fill = 0.0F;
               }
            }

            float extraLength = fill * this.dotLength;
            Paint paint = this.paint;
            // Alpha runs from 127 for a plain dot to 254 for a fully stretched one.
            paint.setAlpha((int)(fill * 127.0F + 127.0F));
            // The extra 0.1 px keeps a zero-fill dot visible as its round caps.
            canvas.drawLine(x, y, x + extraLength + 0.1F, y, paint);
            x += extraLength + this.dotHeight + this.dotMargin;
         }

      }
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // 1073741824 is MeasureSpec.EXACTLY, so the height is always dotHeight truncated to whole
      // pixels; the width follows the parent's spec.
      super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int)this.dotHeight, 1073741824));
   }
}
