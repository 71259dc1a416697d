/*
 * Keeps an InviteDuetItem and returns InviteDuetItemBinding.bind of that item on every invocation.
 * It holds no result between calls, so each call goes through bind again.
 */
package app.ui.binding;

import com.garrato.karaoke.ui.adapter.item.InviteDuetItem;

import app.binding.InviteDuetItemBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument lambda deferring binding creation to InviteDuetItemBinding.bind until invoked.
 */
public final class InviteDuetBinder extends Lambda implements Function0 {
   public final InviteDuetItem item;

   public InviteDuetBinder(InviteDuetItem item) {
      super(0);
      this.item = item;
   }

   @Override
   public final Object invoke() {
      return InviteDuetItemBinding.bind(this.item);
   }
}
