package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.QuizActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Prefetch task that reads dataSpec through the activity's download cache before reporting
 * completion.
 */
public final class QuizDataDownloader implements ih.c_2 {
    public final QuizActivity activity;
    public final u7.l_2 dataSpec;

    public QuizDataDownloader(u7.l_2 dataSpec, QuizActivity quizActivity) {
        this.dataSpec = dataSpec;
        this.activity = quizActivity;
    }

    @Override // ih.c_2
    public final void e(rh.b_2.a_2 taskCallback) {
        u7.l_2 dataSpec = this.dataSpec;
        QuizActivity quizActivity = this.activity;
        Intrinsics.checkNotNullParameter(dataSpec, "$dataSpec");
        Intrinsics.checkNotNullParameter(quizActivity, "this$0");
        // Each a() call fetches the shared instance held by the activity.
        v7.t_2 cache = (v7.t_2) quizActivity.downloadCache.a();
        v7.i_2 cacheKeyFactory = (v7.i_2) quizActivity.cacheKeyFactory.a();
        u7.q upstream = (u7.q) quizActivity.cacheDataSourceFactory.a();
        // Read the whole resource through the cache so it is stored locally
        v7.l_2.a(dataSpec, cache, cacheKeyFactory, new v7.d_2(cache, upstream, new u7.w_2(), new v7.b_2(cache, 5242880L, 20480), 0, null, null), new byte[131072], null, 0, null, null, false);
        // This is reached only if the read returns normally. A thrown exception skips onComplete.
        taskCallback.b();
    }
}
