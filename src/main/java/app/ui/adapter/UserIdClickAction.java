/*
 * One-argument action that ignores its argument. When the diary post has a user id, it passes that
 * id to the adapter listener's onNamed. A null id or a null listener means no call, and the id is
 * read at invoke time.
 */
package app.ui.adapter;

import app.model2.DiaryPost;

public final class UserIdClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DiaryPost user;
    public final ExploreDiaryAdapter owner;

    public UserIdClickAction(DiaryPost diaryPost, ExploreDiaryAdapter exploreDiaryAdapter) {
        super(1);
        this.user = diaryPost;
        this.owner = exploreDiaryAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        String userId = this.user.getUserId();
        if (userId != null) {
            ExploreDiaryAdapter.ExploreDiaryListener namedEvents = this.owner.listener;
            if (namedEvents != null) {
                namedEvents.onNamed(userId);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
