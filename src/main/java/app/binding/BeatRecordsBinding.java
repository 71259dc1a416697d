/*
 * Inflates the beat records fragment layout, whose root is itself a RecyclerView, and exposes that
 * single view under two field names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;

public final class BeatRecordsBinding implements ViewBinding {
   public final RecyclerView rootList;
   public final RecyclerView recordList;

   public BeatRecordsBinding(RecyclerView rootList, RecyclerView recordList) {
      this.rootList = rootList;
      this.recordList = recordList;
   }

   @Override
   public RecyclerView getRoot() {
      return this.rootList;
   }

   public static BeatRecordsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attatchToParent) {
      // The inflater is told not to attach, so the view joins parent only through the explicit
      // addView below, and only when attatchToParent is true.
      View view = inflater.inflate(R.layout.fragment_beat_records, parent, false);
      if (attatchToParent) {
         parent.addView(view);
      }
      if (view == null) {
         throw new NullPointerException("rootView");
      } else {
         // The cast needs the layout's root element to be a RecyclerView; the same instance fills
         // both rootList and recordList.
         RecyclerView view2 = (RecyclerView) view;
         return new BeatRecordsBinding(view2, view2);
      }
   }
}
