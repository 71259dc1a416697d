/*
 * Finishes a diary post once a zmc string arrives: it calls postDiary on the presenter's api with
 * the stored params, text and attachment plus the fixed "0" and 10, and subscribes through the
 * presenter so failures reach onError and the created Post reaches onSuccess. The params map is
 * held by reference, so changes made to it before zmc arrives show up in the request.
 */
package app.social;

import app.model2.Post;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostDiaryCallback extends Lambda implements Function1 {
    public final PostDiaryPresenter presenter;
    public final HashMap<String, String> params;
    public final String text;
    public final Object attachment;
    public final Function1<Throwable, Unit> onError;
    public final Function1<Post, Unit> onSuccess;

    public PostDiaryCallback(PostDiaryPresenter presenter, HashMap params, String text, Object attachment, Function1<? super Throwable, Unit> onError, Function1<? super Post, Unit> onSuccess) {
        super(1);
        this.presenter = presenter;
        this.params = params;
        this.text = text;
        this.attachment = attachment;
        this.onError = (Function1<Throwable, Unit>) onError;
        this.onSuccess = (Function1<Post, Unit>) onSuccess;
    }

    @Override
    public final Object invoke(Object obj) {
        String zmc = (String) obj;
        // A null zmc throws before any request is made.
        Intrinsics.checkNotNullParameter(zmc, "zmc");
        PostDiaryPresenter postDiaryPresenter = presenter;
        postDiaryPresenter.subscribeSingle(postDiaryPresenter.api.postDiary(params, "0", 10, text, zmc, attachment), onError, onSuccess);
        return Unit.INSTANCE;
    }
}
