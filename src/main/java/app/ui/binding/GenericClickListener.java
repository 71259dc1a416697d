/*
 * One click-listener class serves five owners: kind selects the branch and target is cast to that
 * branch's owner type. Kinds 0 to 3 go to FilterItem, TopicAdapter2, ChatActionSheet and
 * RecordBottomSheet; any other value goes to DiscoverDuetCardItem. Each branch calls its owner's
 * callback only when it is non-null. The two sheet branches then dismiss the sheet even when no
 * callback is set.
 */
package app.ui.binding;

import android.view.View;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.FilterItem;
import com.garrato.karaoke.ui.widget.layout.DiscoverDuetCardItem;

import app.ui.adapter.TopicAdapter2;
import app.karaoke.beatsheet.RecordBottomSheet;
import app.callback3.BoolEvent;
import app.ui.sheet.ChatActionSheet;

import kotlin.jvm.functions.Function1;

public final class GenericClickListener implements View.OnClickListener {
   // Selects which owner's click action runs
   public final int kind;
   /**
    * Must be an instance of the type that matches kind, or the cast in onClick throws
    * ClassCastException.
    */
   public final Object target;

   public GenericClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0: {
         FilterItem filterItem = (FilterItem)this.target;
         FilterItem.Callback callback = filterItem.callback;
         if (callback != null) {
            callback.ping();
         }
         break;
      }
      case 1: {
         TopicAdapter2 adapter = (TopicAdapter2)this.target;
         TopicAdapter2.TopicListener callback = adapter.getListener();
         if (callback != null) {
            callback.onChanged();
         }
         break;
      }
      case 2: {
         ChatActionSheet sheet = (ChatActionSheet)this.target;
         ChatActionSheet.ChatActionListener listener = sheet.listener;
         if (listener != null) {
            listener.onRemoveClick();
         }
         sheet.dismiss();
         break;
      }
      case 3: {
         RecordBottomSheet sheet = (RecordBottomSheet)this.target;
         Function1 onOptionSelected = sheet.onItemSelected;
         if (onOptionSelected != null) {
            // Reports the choice as the bsPrivacy resource ID, so the receiver tells options apart
            // by ID.
            onOptionSelected.invoke(R.id.bsPrivacy);
         }
         sheet.dismiss();
         break;
      }
      default: {
         DiscoverDuetCardItem card = (DiscoverDuetCardItem)this.target;
         DiscoverDuetCardItem.Callback listener = card.callback;
         if (listener != null) {
            listener.onFlag(true);
         }
      }
      }

   }
}
