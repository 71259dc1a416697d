/*
 * Two-argument Kotlin function object that reports whether two Topic values have equal topic ids,
 * for merging pages in TopicActivity.
 */
package com.garrato.karaoke.ui.activity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model2.Topic;

// Treats two topics as the same item when their ids match
public final class TopicIdComparator extends Lambda implements Function2 {
    public static final TopicIdComparator INSTANCE = new TopicIdComparator();

    public TopicIdComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Topic topic = (Topic) obj;
        Topic topic2 = (Topic) obj2;
        // Intrinsics.areEqual tolerates nulls, so two null ids count as equal.
        return Boolean.valueOf(Intrinsics.areEqual(topic.getTopicId(), topic2.getTopicId()));
    }
}
