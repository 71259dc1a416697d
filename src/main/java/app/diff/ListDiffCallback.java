/*
 * Lets DiffUtil compare two lists of arbitrary objects. Two items match only when they are the
 * same instance, and matched items are always reported as unchanged, so a diff yields only
 * inserts, removals and moves. For example, old [a, b] and new [b, c] give a removed, c inserted
 * and b kept.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListDiffCallback extends DiffUtil.Callback {

   public final List<Object> oldList;
   public final List<Object> newList;

   public ListDiffCallback(ArrayList oldArrayData, ArrayList newList) {
       super();
       Intrinsics.checkNotNullParameter(oldArrayData, "oldArrayData");
       this.oldList = oldArrayData;
       this.newList = newList;
   }

   @Override
   public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
       return true;
   }

   // Entries are compared by reference.
   @Override
   public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
       Object oldItem = this.oldList.get(oldItemPosition);
       Object newItem = this.newList.get(newItemPosition);
       return oldItem == newItem;
   }

   @Override
   public final int getNewListSize() {
       return this.newList.size();
   }

   @Override
   public final int getOldListSize() {
       return this.oldList.size();
   }
}
