/*
 * Holds a CheckInQuestItem and, when invoked with no arguments, returns
 * CheckInQuestItemBinding.bind applied to that item as an Object; any exception bind throws passes
 * straight through to the caller.
 */
package app.ui.binding;

import com.garrato.karaoke.ui.adapter.item.CheckInQuestItem;

import app.binding.CheckInQuestItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckInQuestBinder extends Lambda implements Function0 {

    public final CheckInQuestItem checkInQuestItem;

    public CheckInQuestBinder(CheckInQuestItem checkInQuestItem) {
        super(0);
        this.checkInQuestItem = checkInQuestItem;
    }

    @Override
    public final Object invoke() {
        // Each invoke repeats the bind call; the result is not cached.
        return CheckInQuestItemBinding.bind(checkInQuestItem);
    }

}
