/*
 * Binds an existing tutorial view. It finds the exit, next and skip buttons, the page indicator
 * and the ViewPager by id, and returns them with the root stored twice. bind takes a
 * TutorialLayout rather than a plain View, so the root needs no cast. The lookups are nested and
 * stop at the first missing child.
 */
package app.binding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.ViewPagerIndicator;
import com.garrato.karaoke.ui.widget.layout.TutorialLayout;
import com.garrato.karaoke.ui.widget.textview.BlinkTextView;

import androidx.annotation.IdRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TutorialLayoutBinding implements ViewBinding {
   public final TutorialLayout root;
   public final BlinkTextView exitButton;
   public final BlinkTextView nextButton;
   public final BlinkTextView skipButton;
   /**
    * This is the same object as root.
    */
   public final TutorialLayout tutorialLayout;
   public final ViewPagerIndicator indicator;
   public final ViewPager pager;

   public TutorialLayoutBinding(TutorialLayout root, BlinkTextView exitButton, BlinkTextView nextButton,
                                BlinkTextView skipButton, TutorialLayout tutorialLayout, ViewPagerIndicator indicator,
                                ViewPager pager) {
      this.root = root;
      this.exitButton = exitButton;
      this.nextButton = nextButton;
      this.skipButton = skipButton;
      this.tutorialLayout = tutorialLayout;
      this.indicator = indicator;
      this.pager = pager;
   }

   @Override
   public TutorialLayout getRoot() {
      return this.root;
   }

   /**
    * The lookup order is btnExit, btnNext, btnSkip, vieIndicator, vpgTutorial. id tracks the
    * current search, so with the three buttons present but no indicator, the message names
    * R.id.vieIndicator.
    */
   public static TutorialLayoutBinding bind(TutorialLayout rootView) {
      @IdRes int id = R.id.btnExit;
      BlinkTextView exitButton = ViewBindings.<BlinkTextView>findChildViewById(rootView, id);
      if (exitButton != null) {
         id = R.id.btnNext;
         BlinkTextView nextButton = ViewBindings.<BlinkTextView>findChildViewById(rootView, id);
         if (nextButton != null) {
            id = R.id.btnSkip;
            BlinkTextView skipButton = ViewBindings.<BlinkTextView>findChildViewById(rootView, id);
            if (skipButton != null) {
               id = R.id.vieIndicator;
               ViewPagerIndicator indicator = ViewBindings.<ViewPagerIndicator>findChildViewById(rootView, id);
               if (indicator != null) {
                  id = R.id.vpgTutorial;
                  ViewPager pager = ViewBindings.<ViewPager>findChildViewById(rootView, id);
                  if (pager != null) {
                     // rootView is passed as both root and tutorialLayout.
                     return new TutorialLayoutBinding(rootView, exitButton, nextButton, skipButton,
                        rootView, indicator, pager);
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
