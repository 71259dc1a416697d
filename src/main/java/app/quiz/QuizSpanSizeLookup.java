/*
 * Tells the grid how many spans each quiz option row takes. The span count depends on the view
 * type that the question fragment's option adapter reports for that position.
 */
package app.quiz;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.adapter.QuizOptionAdapter2;

import kotlin.jvm.internal.Intrinsics;

public final class QuizSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

   public final QuizQuestionFragment fragment;

   public QuizSpanSizeLookup(QuizQuestionFragment fragment) {
      super();
      this.fragment = fragment;
   }

   // View types 1 and 3 take two spans, type 2 takes one.
   @Override
   public final int getSpanSize(int position) {
      QuizOptionAdapter2 adapter = this.fragment.adapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }

      // The adapter must already be set; otherwise UninitializedPropertyAccessException is thrown
      // above.
      int viewType = adapter.getItemViewType(position);
      int spanSize = 2;
      if (viewType != 1) {
         if (viewType != 2) {
            if (viewType != 3) {
               // Any view type other than 1, 2 or 3, such as 0 or 4, gets 0 spans.
               spanSize = 0;
            }
         } else {
            spanSize = 1;
         }
      }

      return spanSize;
   }
}
