/*
 * Handles a tap on the send button: if the button accepts the click, it posts the trimmed comment
 * as a thank-you for the transaction named by the sheet's "txId" argument, then hides the
 * keyboard.
 */
package gift;

import android.os.BaseBundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.binding.GiftThankingBinding;
import app.ui.view.ViewUtils;
import app.view.CommentThreadView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SendClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
   public final GiftThankingBinding binding;
   public final GiftThanksSheet sheet;

   public SendClickHandler(GiftThankingBinding binding, GiftThanksSheet sheet) {
      super(1);
      this.binding = binding;
      this.sheet = sheet;
   }

   @Override
   public Unit invoke(View it) {
      TextView sendButton = this.binding.btnSend;
      Intrinsics.checkNotNullExpressionValue(sendButton, "btnSend");
      if (ViewUtils.canClick(sendButton)) {
         BaseBundle arguments = this.sheet.getArguments();
         if (arguments != null) {
            String transactionId = arguments.getString("txId");
            // With no arguments or no "txId", nothing is sent, but the keyboard is still hidden
            // below.
            if (transactionId != null) {
               CommentThreadView helper = this.sheet.commentHelper;
               if (helper == null) {
                  // commentHelper is set in the sheet's onCreate; reaching this point without it
                  // throws an UninitializedPropertyAccessException.
                  Intrinsics.throwUninitializedPropertyAccessException("commentHelper");
                  throw null;
               }

               // Leading and trailing whitespace is stripped, so "  Thanks! " is sent as
               // "Thanks!".
               String content = StringsKt.trim((CharSequence)this.binding.boxContent.getText().toString()).toString();
               // A failure shows a toast through ErrorLogHandler; a success runs
               // DonationSentHandler, which broadcasts, reports the comment id and closes the
               // sheet.
               helper.donate(transactionId, content, ErrorLogHandler.INSTANCE, new DonationSentHandler(this.binding, this.sheet, transactionId));
            }
         }

         EditText boxContent = this.binding.boxContent;
         Intrinsics.checkNotNullExpressionValue(boxContent, "boxContent");
         ViewUtils.hideKeyboard(boxContent);
      }

      return Unit.INSTANCE;
   }
}
