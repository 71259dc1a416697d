/*
 * Handles the Continue tap on the quiz pool screen. It disables the button and looks up the
 * adapter's selected pool. When that pool has a pool ID, it makes the list unclickable and reports
 * the user ID and pool ID through onSelectionCallback.
 */
package app.quiz;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.binding.FragmentQuizPoolBinding;
import app.ui.adapter.QuizOptionAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import quiz.model.QuizOption;

public final class OnPoolSelectedLambda extends Lambda implements Function1 {

   public final QuizPoolFragment fragment;

   public OnPoolSelectedLambda(QuizPoolFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      View it = (View) arg;
      ViewBinding binding = this.fragment.binding;
      Intrinsics.checkNotNull(binding);
      ((FragmentQuizPoolBinding) binding).btnContinue.setEnabled(false);
      QuizOptionAdapter adapter = this.fragment.adapter;
      if (adapter != null) {
         int selectedPosition = adapter.selectedPosition;
         QuizOption selected = null;
         // A negative selectedPosition leaves selected null. For example, -1 means nothing is
         // reported.
         if (selectedPosition >= 0) {
            List<QuizOption> items = adapter.items;
            if (items != null) {
               selected = items.get(selectedPosition);
            }
         }
         if (selected != null) {
            String poolId = selected.getPoolId();
            if (poolId != null) {
               QuizPoolFragment fragment = this.fragment;
               QuizOptionAdapter currentAdapter = fragment.adapter;
               if (currentAdapter != null) {
                  // Row taps are turned off before the callback runs, so the selection cannot
                  // change while it is being handled.
                  currentAdapter.itemsClickable = false;
                  currentAdapter.e();
               }

               fragment.onSelectionCallback.invoke(fragment.getPresenter().getUserId(), poolId);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
