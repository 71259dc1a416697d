/*
 * Click lambda for a profile gift row that publishes the text stored as the row root's tag through
 * ProfileAdapter2's listener.
 */
package app.ui.adapter;

import android.view.View;

import app.binding.ProfileGiftItemBinding;
import app.callback3.TextPublisher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TagClickHandler extends Lambda implements Function1 {
    public final ProfileAdapter2 adapter;
    public final ProfileGiftItemBinding binding;

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        ProfileAdapter2 profileAdapter2 = this.adapter;
        // The listener is read at click time; none set means nothing is published.
        TextPublisher listener = profileAdapter2.listener;
        if (listener != null) {
            // The tag is read when clicked, so the value published is whatever the root holds
            // then; it must be a String or null or the cast fails.
            listener.publishText((String) this.binding.root.getTag());
        }
        return Unit.INSTANCE;
    }

    public TagClickHandler(ProfileAdapter2 adapter, ProfileGiftItemBinding binding) {
        super(1);
        this.adapter = adapter;
        this.binding = binding;
    }
}
