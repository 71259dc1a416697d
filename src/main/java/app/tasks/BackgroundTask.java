package app.tasks;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.presenter.impl.RecordPresenterImpl;
import com.garrato.karaoke.ui.activity.DiaryPostActivity;

import java.util.Iterator;

import lc.j0;

import app.feed.CommentFragment;
import app.quiz.QuizReadyFragment;
import app.ui.adapter.SearchAllAdapter;

/**
 * Runnable whose action is chosen by kind. The target must be the type that branch casts it to, or
 * run() throws ClassCastException.
 */
public final class BackgroundTask implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    public final Object target;

    public BackgroundTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ResultHandler) this.target).getClass();
                throw null;
            case 1:
                ((g7.j_2) ((g7.m_2.a_2) this.target)).s();
                return;
            case 2:
                j0 preferencesQueue = (j0) this.target;
                // Locks the collection being joined, so writers that synchronize on it cannot
                // change it during iteration.
                synchronized (preferencesQueue.d) {
                    SharedPreferences.Editor edit = preferencesQueue.a.edit();
                    String key = preferencesQueue.b;
                    StringBuilder builder = new StringBuilder();
                    Iterator it = preferencesQueue.d.iterator();
                    // Each element is followed by the separator, so the result ends with one. For
                    // example, "a" and "b" with "," give "a,b,".
                    while (it.hasNext()) {
                        builder.append((String) it.next());
                        builder.append(preferencesQueue.c);
                    }
                    // commit() writes synchronously on the calling thread, unlike apply().
                    edit.putString(key, builder.toString()).commit();
                }
                return;
            case 3:
                RecordPresenterImpl recordPresenterImpl = (RecordPresenterImpl) this.target;
                ri.i_2.f(recordPresenterImpl, "this$0");
                if (recordPresenterImpl.paused) {
                    return;
                }
                recordPresenterImpl.togglePlayback();
                return;
            case 4:
                Fragment fragment = (Fragment) this.target;
                int defaultValue = DiaryPostActivity.DEFAULT_VALUE;
                ri.i_2.f(fragment, "$fragment");
                ((CommentFragment) fragment).focusCommentInput();
                return;
            case 5:
                RecyclerView recyclerView = (RecyclerView) this.target;
                int holderDefaultValue = SearchAllAdapter.UserListHolder.DEFAULT_VALUE;
                ri.i_2.f(recyclerView, "$this_with");
                recyclerView.scrollToPosition(0);
                return;
            default:
                QuizReadyFragment quizReadyFragment = (QuizReadyFragment) this.target;
                int defaultPosition = QuizReadyFragment.DEFAULT_POSITION;
                ri.i_2.f(quizReadyFragment, "this$0");
                // textList needs at least two entries. Index 1 is passed first, then index 0.
                Object second = quizReadyFragment.textList.get(1);
                ri.i_2.e(second, "textList[1]");
                View view = (View) second;
                Object first = quizReadyFragment.textList.get(0);
                ri.i_2.e(first, "textList[0]");
                quizReadyFragment.startCountdownAnimation(view, (View) first);
                return;
        }
    }
}
