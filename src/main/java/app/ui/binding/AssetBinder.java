package app.ui.binding;

import com.garrato.karaoke.ui.adapter.item.AssetItem;

import app.binding.AssetItemBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Delegates wholly to AssetItemBinding.bind; required views and failure behaviour are decided
 * there.
 */
public final class AssetBinder extends Lambda implements Function0 {
    public final AssetItem item;

    public AssetBinder(AssetItem assetItem) {
        super(0);
        this.item = assetItem;
    }

    @Override
    public final Object invoke() {
        return AssetItemBinding.bind(this.item);
    }
}
