package app.ui.adapter;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import app.model2.Place;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Gọi callback {@code onPlaceClick} của {@link LocationSuggestionAdapter}
 * với {@link Place} của item khi item được click.
 */
public final class ItemClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Thuộc về {@link LocationSuggestionAdapter} để gọi callback.
     */
    private final LocationSuggestionAdapter owner;

    /**
     * {@link Place} tương ứng với item được click.
     */
    private final Place target;

    /**
     * @param $receiver {@link LocationSuggestionAdapter} chứa callback {@code onPlaceClick}.
     * @param target    {@link Place} tương ứng với item được click.
     */
    public ItemClickAction(LocationSuggestionAdapter $receiver, Place target) {
        // Arity 1 matches Function1.
        super(1);
        this.owner = $receiver;
        this.target = target;
    }

    /**
     * Được gọi khi item trong danh sách được click.
     *
     * @param it View của item được click.
     * @return {@link Unit#INSTANCE}.
     */
    @NotNull
    public final Unit invoke(@NotNull View it) {
        // Passes the Place captured at construction; the clicked view is ignored.
        this.owner.onPlaceClick.invoke(this.target);
        return Unit.INSTANCE;
    }

}
