/*
 * Freezes and merges list fields that UnsafeUtil reads and writes at a raw offset inside a message
 * object. makeImmutable wraps the stored list or freezes it in place. mergeLists appends another
 * message's list at the same offset, first swapping in a growable copy when the stored list cannot
 * take new elements. Each replacement is written back with UnsafeUtil.putObject so later reads of
 * the field see it.
 */
package app.util2;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListSchema extends BaseSchema {
   /**
    * Class of the wrapper that Collections.unmodifiableList returns for an empty random-access
    * list; isAssignableFrom against it detects lists already wrapped that way.
    */
   public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

   @Override
   public final void makeImmutable(Object message, long offset) {
      List list = (List)UnsafeUtil.type(message, offset);
      if(list instanceof LazyList) {
         list = ((LazyList)list).toImmutable();
      } else {
         if(UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            return;
         }

         // A mutable random-access list is frozen in place, so the field keeps the same object and
         // needs no write-back.
         if(list instanceof RandomAccessList && list instanceof MutableList) {
            MutableList mutableList = (MutableList)list;
            if(mutableList.isMutable()) {
               mutableList.freeze();
            }

            return;
         }

         list = Collections.unmodifiableList(list);
      }

      UnsafeUtil.putObject(offset, message, list);
   }

   @Override
   public final void mergeLists(long offset, Object message, Object other) {
      List source = (List)UnsafeUtil.type(other, offset);
      int size = source.size();
      List target = (List)UnsafeUtil.type(message, offset);
      if(target.isEmpty()) {
         if(target instanceof LazyList) {
            target = new LazyArrayList(size);
         } else if(target instanceof RandomAccessList && target instanceof MutableList) {
            target = ((MutableList)target).mutableCopy(size);
         } else {
            target = new ArrayList(size);
         }

         UnsafeUtil.putObject(offset, message, target);
      } else {
         AbstractList copy;
         if(UNMODIFIABLE_LIST_CLASS.isAssignableFrom(target.getClass())) {
            ArrayList arrayList = new ArrayList(target.size() + size);
            copy = arrayList;
            arrayList.addAll(target);
            target = copy;
            UnsafeUtil.putObject(offset, message, target);
         } else if(!(target instanceof ReadOnlyList)) {
            MutableList mutableList;
            if(target instanceof RandomAccessList && target instanceof MutableList && !(mutableList = (MutableList)target).isMutable()) {
               target = mutableList.mutableCopy(target.size() + size);
               UnsafeUtil.putObject(offset, message, target);
            }
         } else {
            LazyArrayList lazyList = new LazyArrayList(target.size() + size);
            copy = lazyList;
            ReadOnlyList readOnlyList = (ReadOnlyList)target;
            lazyList.addAll(lazyList.size(), readOnlyList);
            target = copy;
            UnsafeUtil.putObject(offset, message, target);
         }
      }

      int targetSize = target.size();
      int sourceSize = source.size();
      if(targetSize > 0 && sourceSize > 0) {
         target.addAll(source);
      }

      // If the target was empty, targetSize is 0 and the field ends up holding the source list
      // itself, replacing the fresh list stored above; an empty target plus a three-element source
      // leaves the source in the field.
      UnsafeUtil.putObject(offset, message, targetSize > 0 ? target : source);
   }
}
