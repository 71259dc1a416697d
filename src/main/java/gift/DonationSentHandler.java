/*
 * Runs once a thank-you comment for a donation is posted: it announces the transaction through a
 * local broadcast, passes the new comment's id to the sheet's onCommentSent callback, and closes
 * the sheet.
 */
package gift;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.binding.GiftThankingBinding;
import app.model2.Comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DonationSentHandler extends Lambda<Unit> implements Function1<Comment, Unit> {
   public final String transactionId;
   public final GiftThankingBinding binding;
   public final GiftThanksSheet sheet;

   public DonationSentHandler(GiftThankingBinding binding, GiftThanksSheet sheet, String transactionId) {
      super(1);
      this.binding = binding;
      this.sheet = sheet;
      this.transactionId = transactionId;
   }

   @Override
   public Unit invoke(Comment it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // The broadcast carries the transaction id under "transaction_id" and stays inside the app's
      // process, so it reaches only receivers registered with LocalBroadcastManager.
      LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this.binding.rootView.getContext());
      Intent intent = new Intent("com.garrato.karaoke.THANKS_DONATION");
      intent.putExtra("transaction_id", this.transactionId);
      manager.sendBroadcast(intent);
      Function1<? super String, Unit> callback = this.sheet.onCommentSent;
      String commentId = it.getCommentId();
      // A comment with no id throws here, before the callback runs or the sheet hides.
      Intrinsics.checkNotNull(commentId);
      callback.invoke(commentId);
      this.sheet.hideSheet();
      return Unit.INSTANCE;
   }
}
