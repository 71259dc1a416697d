package app.ui.callbacks;

import android.content.Context;

import app.assets.MyAssetsManager;
import app.error.AppUtils;
import app.home.pager.ExplorePagerAdapter;
import app.model.list.ItemSection;
import app.model2.UserProfile2;
import app.ui.adapter.InviteUserAdapter;
import kotlin.collections.CollectionsKt;
import text.StringUtils;

import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.activity.SearchActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchFollowAction extends Lambda implements Function3 {

    public final SearchActivity activity;

    public SearchFollowAction(SearchActivity searchActivity) {
        super(3);
        this.activity = searchActivity;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String action = (String) obj;
        String userId = (String) obj2;
        boolean booleanValue = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(action, "action");
        if (Intrinsics.areEqual(action, "@FOLLOW@")) {
            // Null or blank user ids are ignored.
            if (!(userId == null || StringUtils.isBlank(userId))) {
                this.activity.getResultAdapter().updateFollowState(userId, booleanValue);
            }
        } else if (Intrinsics.areEqual(action, "@ALL_FOLLOW@")) {
            ExplorePagerAdapter resultAdapter = this.activity.getResultAdapter();
            String tag = MyAssetsManager.TAG;
            Context context = ZkApp.appContext;
            // Makes sure the assets manager singleton exists before its followings are read.
            MyAssetsManager.Companion.getInstance(ZkApp.AppComponentHolder.getAppContext());
            ArrayList followings = MyAssetsManager.getFollowing();
            ItemSection<UserProfile2> itemSection = resultAdapter.peopleAdapter.users;
            if (itemSection != null) {
                Iterable items = itemSection.getItems();
                if (items != null) {
                    int i = 0;
                    for (Object item : items) {
                        int next = i + 1;
                        // Guards the counter. Past Integer.MAX_VALUE items the index wraps
                        // negative, and this throws instead of notifying a wrong row.
                        if (i < 0) {
                            AppUtils.throwIndexOverflow();
                            throw null;
                        }
                        UserProfile2 userProfile2 = (UserProfile2) item;
                        // Only sets following to true; it never unfollows. Users already marked
                        // are not notified again, and changed rows get a "follow" payload for a
                        // partial rebind.
                        if (CollectionsKt.contains(followings, userProfile2.getUserId()) && !userProfile2.isFollowing()) {
                            userProfile2.setFollowing(true);
                            InviteUserAdapter inviteUserAdapter = resultAdapter.peopleAdapter;
                            // the invite header shifts item positions by one
                            inviteUserAdapter.notifyItemChanged(inviteUserAdapter.showInvite ? i + 1 : i, AppUtils.singletonListOf("follow"));
                        }
                        i = next;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
