/*
 * Holds an ItemExploreGroupPostHeader and, as a no-argument Kotlin function, returns
 * ExploreGroupPostHeaderBinding.bind applied to it, typed as Object; exceptions from bind reach
 * the caller unchanged.
 */
package app.ui.binding;

import com.garrato.karaoke.ui.adapter.item.ItemExploreGroupPostHeader;

import app.binding.ExploreGroupPostHeaderBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExploreGroupPostHeaderBinder extends Lambda implements Function0 {

    public final ItemExploreGroupPostHeader headerItem;

    public ExploreGroupPostHeaderBinder(ItemExploreGroupPostHeader headerItem) {
        super(0);
        this.headerItem = headerItem;
    }

    @Override
    public final Object invoke() {
        // Each invoke calls bind again; nothing is cached here.
        return ExploreGroupPostHeaderBinding.bind(headerItem);
    }

}
