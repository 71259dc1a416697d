/*
 * Kotlin Function0 that, when invoked, builds an ItemHistoryBinding from an inflated HistoryItem
 * view. It looks up the delete button, the push button and the history text in that order, and
 * stops at the first one that is absent. A missing view ends in a NullPointerException carrying
 * that view's resource name.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import bindings.ItemHistoryBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.HistoryItem;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HistoryItemBinder extends Lambda implements Function0 {
    public final HistoryItem item;

    public HistoryItemBinder(HistoryItem item) {
        super(0);
        this.item = item;
    }

    @Override
    public final Object invoke() {
        int id = R.id.btnDelete;
        ImageView btnDelete = (ImageView) ViewBindings.findChildViewById(item, R.id.btnDelete);
        if (btnDelete != null) {
            id = R.id.btnPush;
            ImageView btnPush = (ImageView) ViewBindings.findChildViewById(item, R.id.btnPush);
            if (btnPush != null) {
                id = R.id.txtHistory;
                EllipsizedTextView txtHistory = (EllipsizedTextView) ViewBindings.findChildViewById(item, R.id.txtHistory);
                if (txtHistory != null) {
                    // The constructor takes txtHistory before the two buttons, so the argument
                    // order follows the binding's constructor and not the order of the lookups.
                    return new ItemHistoryBinding(item, txtHistory, btnDelete, btnPush);
                }
            }
        }
        String missingId = item.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
