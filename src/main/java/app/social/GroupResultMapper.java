/*
 * Maps each PagedList it receives through GroupChatRepository.mapPageItems, using a
 * chat-to-message mapper. It returns the mapped result rather than Unit.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.ChatMessage;
import com.garrato.karaoke.presenter.impl.ChatToMessageMapper2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupResultMapper extends Lambda implements Function1 {
    public final Function1<ChatMessage, Object> $handler;
    public final GroupChatRepository this$0;

    public GroupResultMapper(GroupChatRepository groupChatRepository, ChatToMessageMapper2 chatToMessageMapper2) {
        super(1);
        this.this$0 = groupChatRepository;
        // The mapper is cast to Function1 here, so a mapper that is not a Function1 fails at
        // construction with ClassCastException rather than later.
        this.$handler = (Function1) chatToMessageMapper2;
    }

    @Override
    public final Object invoke(Object o) {
        PagedList pagedList = (PagedList) o;
        Intrinsics.checkNotNullParameter(pagedList, "it");
        return GroupChatRepository.mapPageItems(this.this$0, pagedList, this.$handler);
    }
}
