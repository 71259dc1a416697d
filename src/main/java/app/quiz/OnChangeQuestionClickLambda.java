/*
 * Applies the change-question lifeline. Unless an answer is being submitted, it marks item 2 used,
 * disables its button, sets the answer's option ID to -1, records item type 2, passes the answer
 * to onOptionSelected, and shows a toast.
 */
package app.quiz;

import databinding.FragmentQuizQuestionBinding;
import android.view.View;
import android.widget.ImageView;

import app.util.ToastUtil;

import com.garrato.karaoke.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnChangeQuestionClickLambda extends Lambda implements Function1 {

   public final QuizQuestionFragment fragment;

   public OnChangeQuestionClickLambda(QuizQuestionFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      View it = (View) arg;
      if (!this.fragment.submitting) {
         this.fragment.markOptionUsed(2);
         ImageView btnChangeQuestion = this.fragment.binding.btnChangeQuestion;
         Intrinsics.checkNotNullExpressionValue(btnChangeQuestion, "binding.btnChangeQuestion");
         QuizQuestionFragment.disableView(btnChangeQuestion);
         // Both the option ID and the item type are set before the callback runs, so the answer
         // handed on already carries -1 and item type 2. Unlike the other two lifelines, this one
         // does not call setSelectedTab.
         this.fragment.getAnswer().setOptionId(-1);
         this.fragment.getAnswer().appendUsedItemType(2);
         this.fragment.onOptionSelected.invoke(this.fragment.getAnswer());
         ToastUtil.showResource(R.string.quiz_change_question);
      }

      return Unit.INSTANCE;
   }
}
