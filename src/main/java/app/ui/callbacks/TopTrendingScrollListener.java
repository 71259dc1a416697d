package app.ui.callbacks;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TopTrendingBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.TopTrendingActivity;
import ri.Intrinsics;

public final class TopTrendingScrollListener extends RecyclerView.OnScrollListener {
    public final RecyclerView view;
    public final TopTrendingActivity activity;

    public TopTrendingScrollListener(RecyclerView view, TopTrendingActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.f(recyclerView, "recyclerView");
        if(view.computeVerticalScrollOffset() > view.getWidth()) {
            ImageView btnScrollToTop = ((TopTrendingBinding)activity.getBinding3()).btnScrollToTop;
            Intrinsics.e(btnScrollToTop, "binding.btnScrollToTop");
            ViewUtils.show(btnScrollToTop);
        } else {
            ImageView btnScrollToTop = ((TopTrendingBinding)activity.getBinding3()).btnScrollToTop;
            Intrinsics.e(btnScrollToTop, "binding.btnScrollToTop");
            ViewUtils.hide(btnScrollToTop);
        }
    }
}
