/*
 * Authenticated view contract with two entry points that show followers and following, each taking
 * result and error callbacks.
 */
package app.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public interface FollowView2 extends AuthenticatedView {

    void showFollowers(Function1 resultCallback, Function1 throwableCallback);
    void showFollowing(String str, Function0 listCallback, Function1 errorCallback);

}
