/*
 * Function0 that binds a GroupChatLayout on demand. Each invoke hands the stored layout to
 * GroupChatBinding.bind and returns the result uncached.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.GroupChatLayout;

import app.binding.GroupChatBinding;

public final class GroupChatBindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GroupChatLayout layout;

    public GroupChatBindingFactory(GroupChatLayout groupChatLayout) {
        super(0);
        this.layout = groupChatLayout;
    }

    @Override
    public final Object invoke() {
        return GroupChatBinding.bind(this.layout);
    }
}
