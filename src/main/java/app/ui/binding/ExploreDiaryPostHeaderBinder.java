package app.ui.binding;

import com.garrato.karaoke.ui.adapter.item.ExploreDiaryPostHeaderItem;

import app.binding.ExploreDiaryPostHeaderBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Delegates wholly to ExploreDiaryPostHeaderBinding.bind. This class only keeps the item until
 * invoke runs, so views are checked then.
 */
public final class ExploreDiaryPostHeaderBinder extends Lambda implements Function0 {
    public final ExploreDiaryPostHeaderItem item;

    public ExploreDiaryPostHeaderBinder(ExploreDiaryPostHeaderItem exploreDiaryPostHeaderItem) {
        super(0);
        this.item = exploreDiaryPostHeaderItem;
    }

    @Override
    public final Object invoke() {
        return ExploreDiaryPostHeaderBinding.bind(this.item);
    }
}
