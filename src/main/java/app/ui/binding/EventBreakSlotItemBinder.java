/*
 * Kotlin Function0 that, when invoked, builds an ItemEventBreakSlotBinding from an inflated
 * EventBreakSlotItem view. It finds txtMore and the two event sub-views in order and passes them
 * to the binding with the item as its root. The first lookup that returns null ends the search
 * with a NullPointerException naming that id.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.ItemEventBreakSlotBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.EventBreakSlotItem;
import com.garrato.karaoke.ui.adapter.item.SubEventBreakSlotItem;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EventBreakSlotItemBinder extends Lambda implements Function0 {
    public final EventBreakSlotItem item;

    public EventBreakSlotItemBinder(EventBreakSlotItem item) {
        super(0);
        this.item = item;
    }

    @Override
    public final Object invoke() {
        int id = R.id.txtMore;
        TextView txtMore = (TextView) ViewBindings.findChildViewById(item, R.id.txtMore);
        if (txtMore != null) {
            id = R.id.viewEvent1;
            // Each found view is cast to SubEventBreakSlotItem; a child with this id but another
            // class throws ClassCastException here instead of the missing-view error.
            SubEventBreakSlotItem viewEvent1 = (SubEventBreakSlotItem) ViewBindings.findChildViewById(item, R.id.viewEvent1);
            if (viewEvent1 != null) {
                id = R.id.viewEvent2;
                SubEventBreakSlotItem viewEvent2 = (SubEventBreakSlotItem) ViewBindings.findChildViewById(item, R.id.viewEvent2);
                if (viewEvent2 != null) {
                    return new ItemEventBreakSlotBinding(item, txtMore, viewEvent1, viewEvent2);
                }
            }
        }
        String missingId = item.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
