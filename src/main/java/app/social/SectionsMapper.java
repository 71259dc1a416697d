/*
 * Function1 that maps a PagedList with GroupChatRepository.mapPageItems, using the captured
 * repository and chat-message mapper. Unlike the forwarders here, it returns the mapped value
 * rather than Unit, and it throws on a null page.
 */
package app.social;

import android.os.Parcelable;
import app.model.list.PagedList;
import app.model2.ChatMessage;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SectionsMapper extends Lambda implements Function1 {
    public final GroupChatRepository owner;
    public final Function1 mapper;

    public SectionsMapper(GroupChatRepository repository, Function1<? super ChatMessage, Parcelable> chatMapper) {
        super(1);
        owner = repository;
        mapper = (Function1)chatMapper;
    }

    @Override
    public final Object invoke(Object o) {
        PagedList it = (PagedList)o;
        Intrinsics.checkNotNullParameter(it, "it");
        return GroupChatRepository.mapPageItems(owner, it, mapper);
    }
}
