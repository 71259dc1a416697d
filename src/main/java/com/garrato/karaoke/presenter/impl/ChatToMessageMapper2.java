/*
 * Does the same conversion as ChatToMessageMapper, wrapping a ChatMessage in a new ChatUser. This
 * shared instance is the mapper GroupChatPresenterImpl gives to loadChats when it pages messages.
 */
package com.garrato.karaoke.presenter.impl;

import app.model.ChatUser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model2.ChatMessage;

public final class ChatToMessageMapper2 extends Lambda<ChatUser> implements Function1<ChatMessage, ChatUser> {
    public static final ChatToMessageMapper2 INSTANCE = new ChatToMessageMapper2();

    public ChatToMessageMapper2() {
        super(1);
    }

    @Override
    public ChatUser invoke(ChatMessage chatMessage) {
        ChatMessage chatMessage2 = chatMessage;
        // The only difference from ChatToMessageMapper is the parameter name used in the
        // null-check message.
        Intrinsics.checkNotNullParameter(chatMessage2, "chat");
        return new ChatUser(chatMessage2);
    }
}
