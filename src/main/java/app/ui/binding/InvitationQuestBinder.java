/*
 * Keeps the InvitationQuestItem given at construction and passes it to
 * InvitationQuestItemBinding.bind each time the lambda runs. It returns bind's result directly and
 * stores nothing between calls.
 */
package app.ui.binding;

import com.garrato.karaoke.ui.adapter.item.InvitationQuestItem;

import app.binding.InvitationQuestItemBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument lambda that creates the binding through InvitationQuestItemBinding.bind only when
 * invoked.
 */
public final class InvitationQuestBinder extends Lambda implements Function0 {
   public final InvitationQuestItem item;

   public InvitationQuestBinder(InvitationQuestItem item) {
      super(0);
      this.item = item;
   }

   @Override
   public final Object invoke() {
      return InvitationQuestItemBinding.bind(this.item);
   }
}
