/*
 * Handles a tap on the question screen's continue button. It collects the options the adapter
 * currently marks as selected and passes them, in adapter order, to the fragment's
 * onSelectionChanged callback.
 */
package app.onboard;

import app.model2.PollOption;
import app.ui.adapter.OnboardOptionAdapter;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ContinueClickListener extends Lambda implements Function1 {
    public final OnboardQuestionFragment fragment;

    @Override
    public final Object invoke(Object it) {
        OnboardQuestionFragment fragment = this.fragment;
        // The callback and the adapter are read from the fragment when the tap happens, so a
        // callback assigned after setup is still the one used.
        Function1 onSelectionChanged = fragment.onSelectionChanged;
        OnboardOptionAdapter adapter = fragment.adapter;
        Iterable<?> items = adapter.getOptions();
        ArrayList<Object> selected = new ArrayList<>();
        for (Object item : items) {
            if (((PollOption) item).isSelected()) {
                selected.add(item);
            }
        }
        // When nothing is selected, an empty list is passed rather than skipping the call.
        onSelectionChanged.invoke(selected);
        return Unit.INSTANCE;
    }

    public ContinueClickListener(OnboardQuestionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
