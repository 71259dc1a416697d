/*
 * Wraps each ChatMessage in a new ChatUser as one shared one-argument Kotlin function.
 * GroupChatPresenterImpl hands it to the repository's searchChats to convert search results.
 */
package com.garrato.karaoke.presenter.impl;

import app.model.ChatUser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model2.ChatMessage;

public final class ChatToMessageMapper extends Lambda<ChatUser> implements Function1<ChatMessage, ChatUser> {
    public static final ChatToMessageMapper INSTANCE = new ChatToMessageMapper();

    public ChatToMessageMapper() {
        super(1);
    }

    @Override
    public ChatUser invoke(ChatMessage chatMessage) {
        ChatMessage chatMessage2 = chatMessage;
        // A null message throws here, before any ChatUser is built.
        Intrinsics.checkNotNullParameter(chatMessage2, "it");
        return new ChatUser(chatMessage2);
    }
}
