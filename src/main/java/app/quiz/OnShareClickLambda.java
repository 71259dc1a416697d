/*
 * Opens the share bottom sheet for the quiz summary. It reads the summary's share URL, passes it
 * under the "xUrl" argument key, and shows the sheet on the fragment's child fragment manager,
 * tagged with the sheet's class name. If there is no summary or no URL, the tap does nothing.
 */
package app.quiz;

import android.os.Bundle;
import android.view.View;

import app.karaoke.beatsheet.ShareBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import quiz.model.QuizSummary;

public final class OnShareClickLambda extends Lambda implements Function1 {

   public final QuizSummaryFragment fragment;

   public OnShareClickLambda(QuizSummaryFragment fragment) {
       super(1);
       this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      View it = (View) arg;
      QuizSummaryFragment fragment = this.fragment;
      QuizSummary summary = fragment.summary;
      if (summary != null) {
         String url = summary.getShareUrl();
         if (url != null) {
            ShareBottomSheet shareSheet = new ShareBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putString("xUrl", url);
            shareSheet.setArguments(bundle);
            shareSheet.show(fragment.getChildFragmentManager(), ShareBottomSheet.class.getSimpleName());
         }
      }

      return Unit.INSTANCE;
   }
}
