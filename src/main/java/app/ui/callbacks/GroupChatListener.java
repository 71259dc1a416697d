/*
 * Handles item events from the group chat adapter on behalf of the chat activity. It forwards
 * paging, resends and flag toggles to the activity's presenter. It opens bottom sheets with a
 * user's options or a message's actions, and it opens tapped links. tagUser is the shared end
 * point for mention, report and reply actions: it never tags the current user, and it keeps
 * retrying until the keyboard opens.
 */
package app.ui.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.garrato.karaoke.ui.activity.GroupChatActivity;
import com.garrato.karaoke.ui.activity.ProfileActivity;
import com.garrato.karaoke.ui.activity.WebViewActivity;
import com.garrato.karaoke.ui.widget.edittext.EnterActionEditText;
import app.model.ChatUser;
import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.model2.UserProfile2;
import app.presenter.OrderView;
import app.stats.EventTracker;
import text.StringUtils;
import app.ui.adapter.GroupChatAdapter;
import app.ui.sheet.ChatActionSheet;
import app.ui.sheet.MentionSheet;
import app.ui.view.ViewUtils;
import app.util.ColorUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class GroupChatListener implements GroupChatAdapter.GroupChatListener {
    public final GroupChatActivity activity;
    /**
     * Only getCurrentUserId is ever read from this adapter, to compare message authors with the
     * current user.
     */
    public final GroupChatAdapter presenter;

    public GroupChatListener(GroupChatActivity groupChatActivity, GroupChatAdapter groupChatAdapter) {
        this.activity = groupChatActivity;
        this.presenter = groupChatAdapter;
    }

    @Override // app.ui.adapter.GroupChatAdapter.GroupChatListener
    public final void onNodeAdded(LoadMoreInfo loadMoreInfo) {
        Intrinsics.checkNotNullParameter(loadMoreInfo, "loadMore");
        this.activity.getPresenter().setPreferences(loadMoreInfo);
    }

    @Override // app.ui.adapter.GroupChatAdapter.GroupChatListener
    public final void onMessageResend(ChatUser chatUser) {
        this.activity.getPresenter().bindItem(chatUser);
    }

    @Override // app.ui.adapter.GroupChatAdapter.GroupChatListener
    public final void onBeatClick(final UserProfile2 userProfile2) {
        Intrinsics.checkNotNullParameter(userProfile2, "profile");
        // A new sheet is built for each tap, and the profile is passed in its arguments bundle.
        final MentionSheet mentionSheet = new MentionSheet();
        mentionSheet.setArguments(BundleKt.bundleOf(new Pair<>("profile", userProfile2)));
        final GroupChatActivity groupChatActivity = this.activity;
        mentionSheet.listener = new MentionSheet.MentionListener() {

            @Override // app.ui.sheet.MentionSheet.MentionListener
            public final void onViewProfile() {
                Fragment fragment = mentionSheet;
                // The intent is started from the sheet fragment, with the activity as the context
                // for building it.
                fragment.startActivity(ProfileActivity.ProfileIntents.createProfileIntent(groupChatActivity, userProfile2, false));
            }

            @Override // app.ui.sheet.MentionSheet.MentionListener
            public final void onMentionClick() {
                // Tagging goes through tagUser, so its current-user check applies here too.
                GroupChatListener.this.tagUser(userProfile2);
            }
        };
        mentionSheet.contentSwipeable = true;
        mentionSheet.show(groupChatActivity.getSupportFragmentManager(), null);
    }

    @Override // app.ui.adapter.GroupChatAdapter.GroupChatListener
    public final void onMessageReply(ChatUser chatUser) {
        OrderView orderView = this.activity.getPresenter();
        String str = chatUser.chatId;
        // checkNotNull throws on a message with no chatId before the presenter is called.
        Intrinsics.checkNotNull(str);
        // The negation of liked is passed, so each tap flips it; for example, a message with liked
        // true sends false.
        orderView.setFlag(str, !chatUser.liked);
        ColorUtils.ColorPalette.refresh();
    }

    @Override // app.ui.adapter.GroupChatAdapter.GroupChatListener
    public final void onMessageLongClick(final ChatUser chatUser) {
        int total = this.activity.getPresenter().getTotal();
        // Removal is offered when total is 1, when the message is the current user's own, or when
        // total is 2 and the role is 0. For example, total 3 with someone else's message gives
        // false whatever the role.
        boolean canRemove = total == 1 || Intrinsics.areEqual(chatUser.userId, this.presenter.getCurrentUserId()) || total == 2 && chatUser.role == 0;
        // Mention is offered for every message not written by the current user.
        boolean canMention = !Intrinsics.areEqual(this.presenter.getCurrentUserId(), chatUser.userId);
        ColorUtils.ColorPalette.refresh();
        ChatActionSheet chatActionSheet = new ChatActionSheet();
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<>("can_mention", Boolean.valueOf(canMention));
        pairs[1] = new Pair<>("can_remove", Boolean.valueOf(canRemove));
        chatActionSheet.setArguments(BundleKt.bundleOf(pairs));
        final GroupChatActivity groupChatActivity = this.activity;
        chatActionSheet.listener = new ChatActionSheet.ChatActionListener() {

            @Override // app.ui.sheet.ChatActionSheet.ChatActionListener
            public final void onRemoveClick() {
                ChatUser user = chatUser;
                // Only userLevel 0 goes to setSearchQuery; any other level is passed to
                // onMessageDeleted.
                if (user.userLevel == 0) {
                    OrderView orderView = groupChatActivity.getPresenter();
                    String str = chatUser.chatId;
                    Intrinsics.checkNotNull(str);
                    // Here too, chatId must be non-null or checkNotNull throws.
                    orderView.setSearchQuery(str);
                } else {
                    groupChatActivity.onMessageDeleted(user, null);
                }
            }

            @Override // app.ui.sheet.ChatActionSheet.ChatActionListener
            public final void onMentionClick() {
                GroupChatListener.this.tagUser(chatUser.toUserProfile());
                // The event is logged after tagging, so an exception in tagUser skips it.
                EventTracker.logEvent("group_chat_touch_reply");
            }
        };
        chatActionSheet.contentSwipeable = true;
        chatActionSheet.show(groupChatActivity.getSupportFragmentManager(), null);
        // The comment input is focused on every long click, before any action in the sheet is
        // picked.
        this.activity.getCommentBinding().box.focusCommentInput();
    }

    @Override // app.ui.adapter.GroupChatAdapter.GroupChatListener
    public final void receiveName(String str) {
        Context context = this.activity;
        // A blank link is ignored, and nothing else is done.
        if (context != null && !StringUtils.isBlank(str)) {
            Uri uri = Uri.parse(str);
            Intent intent;
            // Only an exact host match opens in the in-app web view, so subdomains and links with
            // no host go to a generic ACTION_VIEW intent.
            if (kotlin.jvm.internal.Intrinsics.areEqual(uri.getHost(), "songapp.example")) {
                intent = WebViewActivity.IntentFactory.createIntent(context, str, false);
            } else {
                intent = new Intent("android.intent.action.VIEW", uri);
            }
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app handles this link; nothing to open.
            }
        }
    }

    @Override // app.ui.adapter.GroupChatAdapter.GroupChatListener
    public final void onMessageReport(ChatUser chatUser) {
        // A report only puts the author into the comment box as the tagged user; nothing is sent
        // from here.
        tagUser(chatUser.toUserProfile());
    }

    /**
     * Node removals and clears from the adapter are left without effect here.
     */
    @Override
    public final void onNodeRemoved(PageCursor pageCursor) {
    }

    @Override
    public final void onClear() {
    }

    /**
     * Tagging the current user clears any existing tag instead, so nobody can tag themselves.
     */
    public final void tagUser(UserProfile2 userProfile2) {
        final GroupChatActivity groupChatActivity = this.activity;
        if (!Intrinsics.areEqual(userProfile2.getUserId(), this.presenter.getCurrentUserId())) {
            groupChatActivity.getCommentBinding().box.setTaggedUser(userProfile2);
        } else {
            groupChatActivity.getCommentBinding().box.setTaggedUser(null);
        }
        // The keyboard request is posted to the box, so it runs on the UI thread after the current
        // event has finished.
        this.activity.getCommentBinding().box.post(new Runnable() {

            @Override // java.lang.Runnable
            public final void run() {
                EnterActionEditText enterActionEditText = groupChatActivity.getCommentBinding().edtComment;
                Intrinsics.checkNotNullExpressionValue(enterActionEditText, "commentBinding.edtComment");
                // Retry on the next loop until the keyboard could be shown
                if (!ViewUtils.showKeyboard(enterActionEditText)) {
                    // The same Runnable is re-posted, so the retries form a single loop. If
                    // showKeyboard never returns true, the loop does not end on its own.
                    groupChatActivity.getCommentBinding().box.post(this);
                }
            }
        });
    }
}
