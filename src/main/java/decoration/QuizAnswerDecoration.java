/*
 * Splits the gap between the two columns of a quiz answer grid, and only items of view type 2 are
 * offset. A left-column answer gets half the quiz answer margin on its right side, and any other
 * column gets half on its left. Together the two halves make one full margin between neighbouring
 * answers.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import app.quiz.QuizSpanSizeLookup;
import util.AdapterResolver;

public final class QuizAnswerDecoration extends RecyclerView.ItemDecoration {
    public final GridLayoutManager.SpanSizeLookup answerHelper;
    public final int spanCount;
    public final int answerMarginTop;

    public QuizAnswerDecoration(Context context, QuizSpanSizeLookup answerHelper) {
        this.answerHelper = answerHelper;
        this.spanCount = 2;
        answerMarginTop = context.getResources().getDimensionPixelSize(R.dimen.quiz_answer_margin_top);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) {
            return;
        }
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        if (adapter.getItemViewType(childAdapterPosition) != 2) {
            return;
        }
        // Example: a 24 px margin gives 12 px on each inner side. Any span index other than 0 is
        // treated as the right column.
        if (answerHelper.getSpanIndex(childAdapterPosition, spanCount) == 0) {
            outRect.right = answerMarginTop / 2;
        } else {
            outRect.left = answerMarginTop / 2;
        }
    }
}
