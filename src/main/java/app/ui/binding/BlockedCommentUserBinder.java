/*
 * Holds a BlockedCommentUserItem and hands it to BlockedCommentUserBinding.bind on every
 * invocation. It returns whatever that call produces and stores nothing itself, so repeated calls
 * each go through bind again.
 */
package app.ui.binding;

import com.garrato.karaoke.ui.adapter.item.BlockedCommentUserItem;

import app.binding.BlockedCommentUserBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument lambda that defers binding creation to BlockedCommentUserBinding.bind until it is
 * invoked.
 */
public final class BlockedCommentUserBinder extends Lambda implements Function0 {
   public final BlockedCommentUserItem item;

   public BlockedCommentUserBinder(BlockedCommentUserItem item) {
      super(0);
      this.item = item;
   }

   @Override
   public final Object invoke() {
      return BlockedCommentUserBinding.bind(this.item);
   }
}
