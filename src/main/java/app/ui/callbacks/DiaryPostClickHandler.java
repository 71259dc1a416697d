/*
 * Click callback that opens the record player for one diary post. It passes the post and activity
 * captured at construction to the static DiaryPostActivity.openRecordPlayer, and ignores the
 * clicked view.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.DiaryPostActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model2.Post;
import kotlin.Unit;

public final class DiaryPostClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final DiaryPostActivity activity;
    public final Post diary;

    public DiaryPostClickHandler(Post post, DiaryPostActivity diaryPostActivity) {
        super(1);
        this.activity = diaryPostActivity;
        this.diary = post;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        invoke2(view);
        return Unit.INSTANCE;
    }

    public final void invoke2(View view) {
        DiaryPostActivity.openRecordPlayer(this.diary, this.activity);
    }
}
