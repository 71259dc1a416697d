/*
 * RxJava Completable task that downloads one quiz resource into the activity's download cache. On
 * subscribe it takes the cache, key factory and upstream source from the activity and wraps them
 * in a CacheDataSource. CacheWriter then reads the whole DataSpec range through that source, and
 * the emitter completes. CacheWriter.cache() blocks until done, so the subscriber's scheduler
 * decides which thread waits.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.QuizActivity;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class QuizDataDownloader implements io.reactivex.CompletableOnSubscribe {
    public final QuizActivity activity;
    public final DataSpec dataSpec;

    public QuizDataDownloader(DataSpec dataSpec, QuizActivity quizActivity) {
        this.dataSpec = dataSpec;
        this.activity = quizActivity;
    }

    @Override // CompletableOnSubscribe
    public final void subscribe(io.reactivex.CompletableEmitter taskCallback) throws IOException {
        DataSpec dataSpec = this.dataSpec;
        QuizActivity quizActivity = this.activity;
        Intrinsics.checkNotNullParameter(dataSpec, "$dataSpec");
        Intrinsics.checkNotNullParameter(quizActivity, "this$0");
        Cache cache = (Cache) quizActivity.downloadCache.a();
        CacheKeyFactory cacheKeyFactory = (CacheKeyFactory) quizActivity.cacheKeyFactory.a();
        // In the write below, CacheDataSink gets 5242880-byte (5 MiB) fragments and a 20480-byte
        // (20 KiB) buffer, and CacheWriter a 131072-byte (128 KiB) copy buffer. FileDataSource
        // reads data that is already cached.
        DefaultDataSource upstream = (DefaultDataSource) quizActivity.cacheDataSourceFactory.a();
        // Read the whole resource through the cache so it is stored locally
        new CacheWriter(new CacheDataSource(cache, upstream, new FileDataSource(), new CacheDataSink(cache, 5242880L, 20480), 0, null, cacheKeyFactory), dataSpec, new byte[131072], null).cache();
        // Reached only after the full range has been read and written to the cache.
        taskCallback.onComplete();
    }
}
