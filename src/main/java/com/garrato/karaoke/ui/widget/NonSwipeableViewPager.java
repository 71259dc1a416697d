/*
 * A ViewPager whose drag paging depends on a flag that starts out false. While the flag is false,
 * both touch hooks return false without calling ViewPager, so pages cannot be dragged.
 */
package com.garrato.karaoke.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class NonSwipeableViewPager extends ViewPager {
   public boolean swipeEnabled;

   public NonSwipeableViewPager(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent ev) {
      boolean intercepted;
      // super runs only when swiping is enabled, so ViewPager's drag tracking never sees a gesture
      // while swiping is off.
      if (this.swipeEnabled && super.onInterceptTouchEvent(ev)) {
         intercepted = true;
      } else {
         intercepted = false;
      }

      return intercepted;
   }

   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public final boolean onTouchEvent(MotionEvent ev) {
      boolean handled;
      if (this.swipeEnabled && super.onTouchEvent(ev)) {
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setCurrentItem(int item) {
      // Page changes scroll smoothly only while swiping is enabled
      this.setCurrentItem(item, this.swipeEnabled);
   }

   /**
    * Takes effect from the next touch event and the next setCurrentItem call.
    */
   public final void setSwipeEnable(boolean swipeEnabled) {
      this.swipeEnabled = swipeEnabled;
   }
}
