package u7;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

/** ExoPlayer's DefaultHttpDataSourceFactory under its shortened name, for the user agent given. */
public final class t_2 implements i_2.a_2 {
    public final DefaultHttpDataSourceFactory factory;

    @SuppressWarnings("deprecation")
    public t_2(String userAgent) {
        this.factory = new DefaultHttpDataSourceFactory(userAgent);
    }

    @Override
    public DataSource createDataSource() {
        return this.factory.createDataSource();
    }
}
