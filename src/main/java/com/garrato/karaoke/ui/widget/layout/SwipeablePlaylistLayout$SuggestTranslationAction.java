/*
 * Function that sets the suggestion popup's vertical translation from a Number argument;
 * SwipeablePlaylistLayout gives it to the video holder as its position-changed action.
 */
package com.garrato.karaoke.ui.widget.layout;

import app.binding.PlaylistPopupBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SwipeablePlaylistLayout$SuggestTranslationAction extends Lambda implements Function1 {
    public final PlaylistPopupBinding binding;

    @Override
    public final Object invoke(Object value) {
        // Any boxed numeric type works here; a non-Number value throws ClassCastException.
        float translationY = ((Number) value).floatValue();
        binding.lytSuggest.setTranslationY(translationY);
        return kotlin.Unit.INSTANCE;
    }

    public SwipeablePlaylistLayout$SuggestTranslationAction(PlaylistPopupBinding binding) {
        super(1);
        this.binding = binding;
    }
}
