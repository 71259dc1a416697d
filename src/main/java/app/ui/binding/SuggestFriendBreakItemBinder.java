/*
 * Kotlin Function0 that, when invoked, builds a SuggestFriendBreakItemBinding from an inflated
 * SuggestFriendBreakItem view. It finds txtMore and then three friend sub-views in order, each
 * only after the previous one was found, and passes all four to the binding with the item as its
 * root. Any missing child stops the search and raises a NullPointerException naming it.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.SuggestFriendBreakItemBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.SubSuggestFriendBreakItem;
import com.garrato.karaoke.ui.adapter.item.SuggestFriendBreakItem;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SuggestFriendBreakItemBinder extends Lambda implements Function0 {
    public final SuggestFriendBreakItem item;

    public SuggestFriendBreakItemBinder(SuggestFriendBreakItem item) {
        super(0);
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // id tracks the current lookup; if txtMore and vieFriend1 are found but vieFriend2 is not,
        // id is R.id.vieFriend2 when the loop of checks falls through.
        int id = R.id.txtMore;
        TextView txtMore = (TextView) ViewBindings.findChildViewById(item, R.id.txtMore);
        if (txtMore != null) {
            id = R.id.vieFriend1;
            SubSuggestFriendBreakItem vieFriend1 = (SubSuggestFriendBreakItem) ViewBindings.findChildViewById(item, R.id.vieFriend1);
            if (vieFriend1 != null) {
                id = R.id.vieFriend2;
                SubSuggestFriendBreakItem vieFriend2 = (SubSuggestFriendBreakItem) ViewBindings.findChildViewById(item, R.id.vieFriend2);
                if (vieFriend2 != null) {
                    id = R.id.vieFriend3;
                    SubSuggestFriendBreakItem vieFriend3 = (SubSuggestFriendBreakItem) ViewBindings.findChildViewById(item, R.id.vieFriend3);
                    if (vieFriend3 != null) {
                        return new SuggestFriendBreakItemBinding(
                                item, txtMore, vieFriend1, vieFriend2, vieFriend3
                        );
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so id always names a view that is absent from
        // the item.
        String missingId = item.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
