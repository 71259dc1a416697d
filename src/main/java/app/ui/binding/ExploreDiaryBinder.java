package app.ui.binding;

import com.garrato.karaoke.ui.adapter.item.ExploreDiaryItem;

import app.binding.ExploreDiaryItemBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Delegates wholly to ExploreDiaryItemBinding.bind, so any view checks or failures happen there.
 */
public final class ExploreDiaryBinder extends Lambda implements Function0 {
    public final ExploreDiaryItem item;

    public ExploreDiaryBinder(ExploreDiaryItem item) {
        super(0);
        this.item = item;
    }

    @Override
    public final Object invoke() {
        return ExploreDiaryItemBinding.bind(this.item);
    }
}
