package u7;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/** ExoPlayer's DefaultDataSourceFactory under its shortened name, handing on to the factory it wraps. */
public final class r_2 implements i_2.a_2 {
    public final DefaultDataSourceFactory factory;

    public r_2(Context context, String userAgent) {
        this.factory = new DefaultDataSourceFactory(context, userAgent);
    }

    @Override
    public DataSource createDataSource() {
        return this.factory.createDataSource();
    }
}
