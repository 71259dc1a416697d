/*
 * Holds a FriendSuggestionItem, set once in the constructor, and as a no-argument Kotlin function
 * returns FriendSuggestionItemBinding.bind for it typed as Object; any exception from bind reaches
 * the caller.
 */
package app.ui.binding;

import com.garrato.karaoke.ui.adapter.item.FriendSuggestionItem;

import app.binding.FriendSuggestionItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FriendSuggestionBinder extends Lambda implements Function0 {

    public final FriendSuggestionItem friendSuggestionItem;

    public FriendSuggestionBinder(FriendSuggestionItem friendSuggestionItem) {
        super(0);
        this.friendSuggestionItem = friendSuggestionItem;
    }

    @Override
    public final Object invoke() {
        // Every invoke repeats the bind call; this class keeps no result between calls.
        return FriendSuggestionItemBinding.bind(friendSuggestionItem);
    }

}
