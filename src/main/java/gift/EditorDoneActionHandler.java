/*
 * Turns an editor action on the comment box into a click on the send button, so sending from the
 * keyboard goes through the same click handler and checks as a tap.
 */
package gift;

import android.view.KeyEvent;
import android.widget.TextView;

import app.binding.GiftThankingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditorDoneActionHandler extends Lambda<Unit> implements Function2<TextView, KeyEvent, Unit> {
   public final GiftThankingBinding binding;

   public EditorDoneActionHandler(GiftThankingBinding binding) {
      super(2);
      this.binding = binding;
   }

   @Override
   public Unit invoke(TextView view, KeyEvent event) {
      Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
      this.binding.btnSend.performClick();
      return Unit.INSTANCE;
   }
}
