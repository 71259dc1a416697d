/*
 * Applies the double-bet lifeline. Unless an answer is being submitted, it records item type 1 on
 * the answer, selects tab 1 on the presenter, marks item 1 used, disables btnX2, shows the x2
 * indicator icon, and shows a toast. It leaves the option list and the answer's option ID
 * unchanged.
 */
package app.quiz;

import databinding.FragmentQuizQuestionBinding;
import android.view.View;
import android.widget.ImageView;

import app.ui.view.ViewUtils;
import app.util.ToastUtil;

import com.garrato.karaoke.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnDoubleBetClickLambda extends Lambda implements Function1 {

   public final QuizQuestionFragment fragment;

   public OnDoubleBetClickLambda(QuizQuestionFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      View it = (View) arg;
      if (!this.fragment.submitting) {
         this.fragment.getAnswer().appendUsedItemType(1);
         this.fragment.getPresenter().setSelectedTab(1);
         this.fragment.markOptionUsed(1);
         ImageView btnX2 = this.fragment.binding.btnX2;
         Intrinsics.checkNotNullExpressionValue(btnX2, "binding.btnX2");
         QuizQuestionFragment.disableView(btnX2);
         ImageView icX2 = this.fragment.binding.icX2;
         Intrinsics.checkNotNullExpressionValue(icX2, "binding.icX2");
         ViewUtils.show(icX2);
         ToastUtil.showResource(R.string.quiz_double_bet);
      }

      return Unit.INSTANCE;
   }
}
