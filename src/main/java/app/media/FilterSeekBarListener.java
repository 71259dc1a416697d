/*
 * Connects a FilterSeekBar to a filter: each percentage change is written into slot 0 of the
 * filter's arguments, and only then is onChange run, so the new value is already in place when
 * onChange runs.
 */
package app.media;

import com.garrato.karaoke.ui.widget.seekbar.FilterSeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterSeekBarListener implements FilterSeekBar.PercentageListener {
    public final FilterPresets.FilterType filterModel;
    public final Function0<Unit> onChange;

    public FilterSeekBarListener(FilterPresets.FilterType filterModel, Function0<Unit> onChange) {
        this.filterModel = filterModel;
        this.onChange = onChange;
    }

    @Override // com.garrato.karaoke.ui.widget.seekbar.FilterSeekBar.PercentageListener
    public final void onPercentageChanged(float percentage) {
        // set(0, …) replaces an existing element, so arguments must already hold at least one.
        this.filterModel.arguments.set(0, Float.valueOf(percentage));
        this.onChange.invoke();
    }
}
