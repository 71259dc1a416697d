/*
 * Applies the 50/50 lifeline on the question screen. Unless an answer is being submitted, it
 * records item type 3, marks that item used, disables its button, keeps only the options that
 * cannot be discarded, and shows a toast.
 */
package app.quiz;

import databinding.FragmentQuizQuestionBinding;
import android.view.View;
import android.widget.ImageView;

import app.ui.adapter.QuizOptionAdapter2;
import app.util.ToastUtil;

import com.garrato.karaoke.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import quiz.model.Option;

public final class On5050ClickLambda extends Lambda implements Function1 {

   public final QuizQuestionFragment fragment;

   public On5050ClickLambda(QuizQuestionFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      View it = (View) arg;
      if (!this.fragment.submitting) {
         // Code 3 stands for this lifeline in appendUsedItemType, setSelectedTab and
         // markOptionUsed; double bet uses 1 and change question uses 2.
         this.fragment.getAnswer().appendUsedItemType(3);
         this.fragment.getPresenter().setSelectedTab(3);
         this.fragment.markOptionUsed(3);
         ImageView btn5050 = this.fragment.binding.btn5050;
         Intrinsics.checkNotNullExpressionValue(btn5050, "binding.btn5050");
         QuizQuestionFragment.disableView(btn5050);
         QuizOptionAdapter2 adapter = this.fragment.adapter;
         ArrayList remaining = null;
         // adapter is a late-initialised property, so reaching this point before it is set throws
         // UninitializedPropertyAccessException.
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
         }

         // Keep only the options that cannot be discarded.
         Iterable options = adapter.getOptions();
         // When the adapter has no option list, remaining stays null and null is passed to
         // setOptions.
         if (options != null) {
            remaining = new ArrayList<>();
            for (Object item : options) {
               if (!((Option) item).getCanDiscard()) {
                  remaining.add(item);
               }
            }
         }

         adapter.setOptions(remaining);
         // The whole list is replaced, so every row is redrawn instead of notifying single
         // removals.
         adapter.notifyDataSetChanged();
         ToastUtil.showResource(R.string.quiz_50_50);
      }

      return Unit.INSTANCE;
   }
}
