/*
 * Reacts to each change of the comment box text: a blank text dims the send button, while a
 * non-blank text is cut to the sheet's maximum length and then enables the button.
 */
package gift;

import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import com.garrato.karaoke.R;

import app.binding.GiftThankingBinding;
import app.ui.view.ViewUtils;
import app.util.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class CommentTextChangedHandler extends Lambda<Unit> implements Function1<Editable, Unit> {
   public final GiftThankingBinding binding;
   public final GiftThanksSheet sheet;

   public CommentTextChangedHandler(GiftThankingBinding binding, GiftThanksSheet sheet) {
      super(1);
      this.binding = binding;
      this.sheet = sheet;
   }

   @Override
   public Unit invoke(Editable it) {
      CharSequence text = it;
      // Whitespace-only text counts as blank, so "   " dims the button just as an empty box does.
      if (text == null || StringsKt.isBlank(text)) {
         TextView sendButton = this.binding.btnSend;
         Intrinsics.checkNotNullExpressionValue(sendButton, "btnSend");
         sendButton.setAlpha(0.3F);
      } else {
         int length = text.length();
         int maxLength = this.sheet.maxCommentLength;
         // Only text strictly longer than the limit is cut; with a limit of 200, a 200-character
         // text passes, while 201 characters bring a toast naming the limit and are cut back to
         // the first 200.
         if (length > maxLength) {
            String message = this.sheet.getString(R.string.gift_thanking_limit, Integer.valueOf(maxLength));
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.gift_…g_limit, maxThanksLength)");
            ToastUtil.showText(message);
            EditText boxContent = this.binding.boxContent;
            boxContent.setText(boxContent.getText().subSequence(0, this.sheet.maxCommentLength));
            boxContent = this.binding.boxContent;
            // Replacing the text moves the cursor, so it is put back at the end to let typing
            // carry on there.
            boxContent.setSelection(boxContent.getText().length());
         }

         TextView sendButton = this.binding.btnSend;
         Intrinsics.checkNotNullExpressionValue(sendButton, "btnSend");
         ViewUtils.enableButton(sendButton);
      }

      return Unit.INSTANCE;
   }
}
