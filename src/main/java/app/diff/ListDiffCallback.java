package app.diff;

import androidx.recyclerview.widget.l_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback over two lists kept by reference, not copied. Changing either list after
 * construction changes what it reports.
 */
public final class ListDiffCallback extends l_2.b_2 {

   public final List<Object> oldList;
   public final List<Object> newList;

   /**
    * Only oldArrayData is null-checked here.
    */
   public ListDiffCallback(ArrayList oldArrayData, ArrayList newList) {
       super();
       Intrinsics.checkNotNullParameter(oldArrayData, "oldArrayData");
       this.oldList = oldArrayData;
       this.newList = newList;
   }

   /**
    * Returns true for every pair of positions.
    */
   @Override
   public final boolean a(int oldItemPosition, int newItemPosition) {
       return true;
   }

   // Entries are compared by reference.
   @Override
   public final boolean b(int oldItemPosition, int newItemPosition) {
       Object oldItem = this.oldList.get(oldItemPosition);
       Object newItem = this.newList.get(newItemPosition);
       return oldItem == newItem;
   }

   @Override
   public final int d() {
       return this.newList.size();
   }

   @Override
   public final int e() {
       return this.oldList.size();
   }
}
