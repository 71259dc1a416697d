/*
 * One-argument callback that null-checks the RecyclerView it receives and then shows the lyric on
 * the fragment using the stored index, id and source.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;
import com.garrato.karaoke.ui.fragment.FeedForUFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedRefreshCallback extends Lambda implements Function1 {
   public final FeedForUFragment fragment;
   public final String id;
   public final int index;
   public final String source;

   @Override
   public final Object invoke(Object o) {
      // A null argument throws here before showLyric is reached; the RecyclerView is otherwise
      // unused.
      Intrinsics.checkNotNullParameter((RecyclerView) o, "it");
      FeedForUFragment fragment = this.fragment;
      String id = this.id;
      fragment.showLyric(index, id, source);
      return Unit.INSTANCE;
   }

   public FeedRefreshCallback(FeedForUFragment fragment, String id, int index, String source) {
      super(1);
      this.fragment = fragment;
      this.id = id;
      this.index = index;
      this.source = source;
   }
}
