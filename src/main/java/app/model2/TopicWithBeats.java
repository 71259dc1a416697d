/*
 * Extends a topic with a paged list of beats, which stays null until setBeats is called. The copy
 * constructor checks the given topic for null, then passes its id, title and thumbnail to the
 * Topic constructor.
 */
package app.model2;

import app.model.list.PagedList;

public final class TopicWithBeats extends Topic {
    /**
     * Not parcelled or copied here; each instance starts with null.
     */
    private PagedList<Beat> beats;

    public TopicWithBeats() {
        super(null, null, null, null, null, null, 63, null);
    }

    public TopicWithBeats(Topic topic) {
        super(checkTopic(topic).getTopicId(), topic.getTitle(), null, topic.getImgThumbnail(), null, null, 52, null);
    }

    // Runs the parameter check before the topic is read for the super call.
    private static Topic checkTopic(Topic topic) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topic, "topic");
        return topic;
    }

    public final PagedList<Beat> getBeats() {
        return this.beats;
    }

    public final void setBeats(PagedList<Beat> beats) {
        this.beats = beats;
    }
}
