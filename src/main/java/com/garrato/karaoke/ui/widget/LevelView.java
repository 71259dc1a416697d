/*
 * Shows a row of images, each scaled to one bar height, loaded in the background for a list of
 * levels. setLevels clears the shared drawables map and starts one load for each level that has an
 * id. Each result is stored on the main thread under that level's list position and triggers a new
 * layout pass. onMeasure and onDraw then walk the positions from 0 up to the highest loaded key,
 * skip gaps, and stop at the first image that would not fit the width. A generation counter keeps
 * results from an older setLevels call out of the map.
 */
package com.garrato.karaoke.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.attribution.AttrIds;

import app.callback3.HintSink;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;

import levels.ChainOwner;
import levels.LevelTouchListener;

import app.model2.LevelInfo2;
import io.reactivex.internal.operators.single.SingleCreate;

import io.reactivex.schedulers.Schedulers;

import app.error.AppUtils;

public final class LevelView extends FrameLayout {
   public static final int DEFAULT_INDEX = 0;
   public Callback callback;
   /**
    * Keys are Integer list positions and values are Pairs whose second element is the Drawable.
    * Loads finish in any order, so some positions can be missing.
    */
   public final LinkedHashMap drawables = new LinkedHashMap();
   public boolean showLabels;
   public int selectedLevel = -1;
   public int barHeight;
   public int barSpacing;
   /**
    * Each setLevels call raises this by one, and a load callback writes only if its captured value
    * still matches. After two quick calls (generations 1 and 2), late results from call 1 are
    * dropped.
    */
   private int loadGeneration;

   public LevelView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      // FrameLayout, as a ViewGroup, skips onDraw by default; without this the images would never
      // be painted.
      this.setWillNotDraw(false);
      TypedArray array = null;

      try {
         array = context.obtainStyledAttributes(attrs, AttrIds.levelAttrs);
         // Attribute indices 0 and 1 follow the order of AttrIds.levelAttrs. A missing attribute
         // falls back to 0 px.
         this.barHeight = array.getDimensionPixelSize(0, DEFAULT_INDEX);
         this.barSpacing = array.getDimensionPixelSize(1, DEFAULT_INDEX);
      } finally {
         if (array != null) {
            array.recycle();
         }

      }

   }

   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public final void onFinishInflate() {
      super.onFinishInflate();
      this.setOnTouchListener(new LevelTouchListener(this));
   }

   @SuppressLint("CheckResult")
   public final void setLevels(List<LevelInfo2> levels, boolean showLabels) {
      this.showLabels = showLabels;
      this.drawables.clear();
      final int generation = ++this.loadGeneration;
      Iterator<LevelInfo2> iterator = levels.iterator();
      int position = 0;

      while(iterator.hasNext()) {
         Object item = iterator.next();
         int index = position++;
         // position is an int counter, so this fires only if it wraps past Integer.MAX_VALUE into
         // negative values.
         if (index < 0) {
            AppUtils.throwIndexOverflow();
         }

         String levelId = ((LevelInfo2)item).getLevelId();
         // A level without an id gets no entry, which leaves a gap that onDraw and onMeasure skip.
         if (levelId != null) {
            // The drawable is loaded in the background and stored under the level's position
            new SingleCreate<>(new ChainOwner(levelId, this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread()).subscribe(
                  pair -> {
                     if (generation != this.loadGeneration) {
                        return;
                     }
                     // This runs on the main thread, so the map is only changed there;
                     // requestLayout leads to a new measure and draw that include the new image.
                     this.drawables.put(index, (Pair) pair);
                     this.requestLayout();
                  }
            );
         }
      }

   }

   @Override
   public final void onDraw(Canvas canvas) {
      int maxWidth = this.getMeasuredWidth();
      int left = 0;
      // The count is the highest key plus one, so gaps are visited and skipped.
      int count = this.positionCount();

      for(int index = 0; index < count; ++index) {
         Pair pair = (Pair)this.drawables.get(index);
         if (pair != null) {
            Drawable drawable = (Drawable)pair.getSecond();
            // The width keeps the image's aspect ratio at barHeight: a 40 by 20 image with
            // barHeight 30 gets 40*30/20 = 60.
            int width = drawable.getIntrinsicWidth() * this.barHeight / drawable.getIntrinsicHeight();
            // Drawing stops at the first image that overflows; it does not skip ahead to smaller
            // images later in the row.
            if (left + width > maxWidth) {
               break;
            }

            drawable.setBounds(left, DEFAULT_INDEX, left + width, this.barHeight);
            if (canvas != null) {
               drawable.draw(canvas);
            }

            left += width;
            // Spacing goes between images, not after the last position.
            if (index < count - 1) {
               left += this.barSpacing;
            }
         }
      }

      super.onDraw(canvas);
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int width = 0;
      int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
      int lastCount = this.positionCount();
      int count = this.positionCount();

      for(int index = 0; index < count; ++index) {
         Pair pair = (Pair)this.drawables.get(index);
         if (pair != null) {
            Drawable drawable = (Drawable)pair.getSecond();
            int itemWidth = drawable.getIntrinsicWidth() * this.barHeight / drawable.getIntrinsicHeight();
            if (index < lastCount - 1) {
               // Spacing is counted in front of every item except the last one
               int withSpacing = this.barSpacing + width;
               // With maxWidth 100, spacing 5 and three 40 px images: index 0 gives 5+40 = 45 and
               // index 1 gives 50+40 = 90. The last image would reach 130, so measuring stops at
               // 90.
               if (withSpacing > maxWidth || width + itemWidth > maxWidth || withSpacing + itemWidth > maxWidth) {
                  break;
               }

               width = withSpacing;
            } else if (width + itemWidth > maxWidth) {
               break;
            }

            width += itemWidth;
         }
      }

      // The height is always barHeight; heightMeasureSpec is not consulted.
      this.setMeasuredDimension(width, this.barHeight);
   }

   /**
    * Keys 0 and 3 give 4. An empty map gives 0, so the measured width is 0.
    */
   private int positionCount() {
      int count = 0;
      for (Object key : this.drawables.keySet()) {
         count = Math.max(count, (Integer) key + 1);
      }
      return count;
   }

   public final Callback getCallback() {
      return this.callback;
   }

   public final void setCallback(Callback callback) {
      this.callback = callback;
   }

   public interface Callback extends HintSink {
   }
}
