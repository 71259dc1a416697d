package tasks;

import com.garrato.karaoke.ui.activity.TopicDetailActivity;

import app.model2.TopicWithBeats;

/**
 * Posted by TopicDetailActivity.showSharing once the header is bound: kind 1 shows the loaded
 * topic's first page of beats.
 */
public final class TopicInfoRunnable implements Runnable {
    public final int kind;
    public final TopicDetailActivity activity;
    public final TopicWithBeats topic;

    public TopicInfoRunnable(int kind, TopicDetailActivity activity, TopicWithBeats topic) {
        this.kind = kind;
        this.activity = activity;
        this.topic = topic;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            activity.showSuggestions(topic.getBeats());
        }
    }
}
