/*
 * Editor listener for an input bar that triggers the bar label's click listener on the keyboard's
 * done action; it returns true for every action, so each one is reported as handled.
 */
package gift;

import android.view.KeyEvent;
import android.widget.TextView;

import app.binding.InputBarBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SendOnDoneListener implements TextView.OnEditorActionListener {
   public final InputBarBinding binding;

   public SendOnDoneListener(InputBarBinding binding) {
      this.binding = binding;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      InputBarBinding binding = this.binding;
      Intrinsics.checkNotNullParameter(binding, "$this_apply");
      // 6 is EditorInfo.IME_ACTION_DONE
      if (actionId == 6) {
         binding.label.callOnClick();
      }

      return true;
   }
}
