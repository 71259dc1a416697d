/*
 * Wraps a ChartRecordItem in a no-argument Kotlin function whose invoke passes the item to
 * ChartRecordItemBinding.bind and returns that result typed as Object, so callers must cast it.
 */
package app.ui.binding;

import com.garrato.karaoke.ui.adapter.item.ChartRecordItem;

import app.binding.ChartRecordItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChartRecordBinder extends Lambda implements Function0 {

    public final ChartRecordItem chartRecordItem;

    public ChartRecordBinder(ChartRecordItem chartRecordItem) {
        super(0);
        this.chartRecordItem = chartRecordItem;
    }

    @Override
    public final Object invoke() {
        // bind is called again on every invoke; no result is kept.
        return ChartRecordItemBinding.bind(chartRecordItem);
    }

}
