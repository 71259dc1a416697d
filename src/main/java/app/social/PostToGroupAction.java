/*
 * Captures everything needed for a group post except an id that arrives later. When invoked with
 * that id, it builds the postToGroup request on the presenter's groupApi and subscribes it through
 * the presenter. The stored error and success callbacks go straight to subscribeSingle, so the
 * Post or the failure reaches them unchanged.
 */
package app.social;

import app.model2.Post;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostToGroupAction extends Lambda implements Function1 {
    public final String groupId;
    public final String text;
    public final Object imgObject;
    public final boolean usePostImageApi;
    public final Function1<Throwable, Unit> onError;
    public final Function1<Post, Unit> onSuccess;
    public final GroupPresenterImpl2 presenter;

    public PostToGroupAction(GroupPresenterImpl2 presenter, String groupId, String text, Object imgObject, boolean usePostImageApi, Function1 onError, Function1 onSuccess) {
        super(1);
        this.presenter = presenter;
        this.groupId = groupId;
        this.text = text;
        this.imgObject = imgObject;
        this.usePostImageApi = usePostImageApi;
        this.onError = onError;
        this.onSuccess = onSuccess;
    }

    @Override
    public Object invoke(Object value) {
        String zmcId = (String)value;
        // A null id throws before any request is built.
        Intrinsics.checkNotNullParameter(zmcId, "zmc");
        // Apart from the literal first and third arguments, every value comes from constructor
        // fields plus the id passed to invoke.
        Single request = presenter.groupApi.postToGroup("0", groupId, 10, text, zmcId, imgObject, usePostImageApi);

        presenter.subscribeSingle(request, onError, onSuccess);
        return Unit.INSTANCE;
    }
}
