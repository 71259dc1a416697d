/*
 * Zero-argument function that holds one chart item; each invoke returns what the binding's bind
 * produces for that item, so the binding is made only when a caller invokes it.
 */
package app.ui.binding;

import com.garrato.karaoke.ui.adapter.item.DuetChartItem;

import app.binding.DuetChartItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// uses the view binding's static bind
public final class DuetChartBinder extends Lambda implements Function0 {

    public final DuetChartItem item;

    public DuetChartBinder(DuetChartItem item) {
        super(0);
        this.item = item;
    }

    @Override
    public final Object invoke() {
        return DuetChartItemBinding.bind(item);
    }
}
