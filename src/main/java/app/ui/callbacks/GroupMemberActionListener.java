/*
 * Reacts to events from the group member list. Loading more members goes to the presenter's
 * applyFilter, tapping a profile opens that user's profile, and tapping a member opens an action
 * sheet. The sheet's promote, demote, resign and kick options are enabled from the viewer's role
 * and the member's role. Each chosen option shows a confirmation popup whose onHide callback calls
 * the matching presenter method with the member's user id, and the remaining adapter callbacks do
 * nothing.
 */
package app.ui.callbacks;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.os.BundleKt;
import app.debug.PopupDialogFragment;
import app.error.AppUtils;
import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.model2.KaraokeRecord;
import app.model2.UserProfile2;
import app.model2.RoomMember;
import app.sheet.MemberActionSheet;
import app.ui.adapter.GroupMemberAdapter;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.GroupMemberActivity;
import com.garrato.karaoke.ui.activity.ProfileActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class GroupMemberActionListener implements GroupMemberAdapter.GroupMemberListener {
    public final GroupMemberActivity activity;
    public final RecyclerView recyclerView;
    /**
     * The adapter supplies the viewer's role through getMyRole.
     */
    public final GroupMemberAdapter adapter;

    @Override // app.ui.adapter.GroupMemberAdapter.GroupMemberListener
    public final void onNodeAdded(LoadMoreInfo loadMoreInfo) {
        // applyFilter receives the load-more info unchanged.
        this.activity.getPresenter().applyFilter(loadMoreInfo);
    }

    @Override // app.ui.adapter.GroupMemberAdapter.GroupMemberListener
    public final void visitObject(Object obj) {
        boolean z;
        boolean z2;
        boolean z3;
        boolean z5;
        // Anything that is not a RoomMember, or a member without a user id, is ignored.
        RoomMember roomMember = obj instanceof RoomMember ? (RoomMember) obj : null;
        if (roomMember != null) {
            // userId, displayName, the sheet and the activity are final locals, so the nested
            // listener and callbacks can capture them.
            final String userId = roomMember.getUserId();
            if (userId != null) {
                final String displayName = roomMember.getDisplayName();
                // Role 1 may kick anyone and may either promote or demote depending on the
                // member's role. For example, viewer role 1 with member role 2 gives demote and
                // kick but not promote or resign.
                int i = this.adapter.getMyRole();
                if (i == 1) {
                    // Role 2 members can be demoted, all others can be promoted
                    if (roomMember.getRole() == 2) {
                        z5 = false;
                        z = true;
                    } else {
                        z = false;
                        z5 = true;
                    }
                    z2 = true;
                } else {
                    // Any viewer role other than 1 gets no promote, demote or kick.
                    z = false;
                    z5 = false;
                    z2 = false;
                }
                // Resign depends only on the viewer having role 2, whatever the member's role is.
                if (this.adapter.getMyRole() == 2) {
                    z3 = true;
                } else {
                    z3 = false;
                }
                final MemberActionSheet memberActionSheet = new MemberActionSheet();
                // The four flags reach the sheet as arguments under these keys. With a viewer role
                // other than 1 or 2 all four are false, yet the sheet is still shown.
                memberActionSheet.setArguments(BundleKt.bundleOf(new Pair("can_promote", Boolean.valueOf(z5)), new Pair("can_demote", Boolean.valueOf(z)), new Pair("can_resign", Boolean.valueOf(z3)), new Pair("can_kick", Boolean.valueOf(z2))));
                final GroupMemberActivity groupMemberActivity = this.activity;
                // The listener is attached before show, so each option is wired when the sheet
                // appears.
                memberActionSheet.listener = new MemberActionSheet.MemberActionListener() {
                    @Override // app.sheet.MemberActionSheet.MemberActionListener
                    public void onPromote() {
                        PopupDialogFragment.Factory factory = PopupDialogFragment.Factory;
                        int i2 = R.drawable.ic_info_fill;
                        // The message is formatted through AppUtils.getHtmlString with the sheet
                        // and the member's display name.
                        PopupDialogFragment instance = factory.newInstance(null, i2, null, AppUtils.getHtmlString(memberActionSheet, R.string.promote_moderator_message, displayName), R.string.promote_moderator_positive, R.string.promote_moderator_negative, null, false, true, true);
                        // Promote reaches the presenter through setQuery with the user id when the
                        // popup calls onHide.
                        instance.onHide = new Function0<Unit>() {
                            @Override // kotlin.jvm.functions.Function0
                            public final Unit invoke() {
                                groupMemberActivity.getPresenter().setQuery(userId);
                                return Unit.INSTANCE;
                            }
                        };
                        FragmentManager supportFragmentManager = groupMemberActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                        instance.show(supportFragmentManager, null);
                    }

                    @Override // app.sheet.MemberActionSheet.MemberActionListener
                    public void onDemote() {
                        PopupDialogFragment instance = PopupDialogFragment.Factory.newInstance(null, R.drawable.ic_info_fill, null, AppUtils.getHtmlString(memberActionSheet, R.string.demote_moderator_message, displayName), R.string.demote_moderator_positive, R.string.demote_moderator_negative, null, false, true, true);
                        // Demote reaches the presenter through addTag with the same user id.
                        instance.onHide = new Function0<Unit>() {
                            @Override // kotlin.jvm.functions.Function0
                            public final Unit invoke() {
                                groupMemberActivity.getPresenter().addTag(userId);
                                return Unit.INSTANCE;
                            }
                        };
                        FragmentManager supportFragmentManager = groupMemberActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                        instance.show(supportFragmentManager, null);
                    }

                    @Override // app.sheet.MemberActionSheet.MemberActionListener
                    public void onResign() {
                        // Unlike the other prompts, the resign message is a plain string resource
                        // without the member's name.
                        PopupDialogFragment instance = PopupDialogFragment.Factory.newInstance(null, R.drawable.ic_info_fill, null, R.string.resign_moderator_message, R.string.resign_moderator_positive, R.string.resign_moderator_negative, null, false, true, true);
                        instance.onHide = new Function0<Unit>() {
                            @Override // kotlin.jvm.functions.Function0
                            public final Unit invoke() {
                                groupMemberActivity.getPresenter().resignModerator(userId);
                                return Unit.INSTANCE;
                            }
                        };
                        FragmentManager supportFragmentManager = groupMemberActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                        instance.show(supportFragmentManager, null);
                    }

                    @Override // app.sheet.MemberActionSheet.MemberActionListener
                    public void onKick() {
                        PopupDialogFragment instance = PopupDialogFragment.Factory.newInstance(null, R.drawable.ic_info_fill, null, AppUtils.getHtmlString(memberActionSheet, R.string.kick_member_message, displayName), R.string.kick_member_positive, R.string.kick_member_negative, null, false, true, true);
                        // Kick reaches the presenter through removeTag.
                        instance.onHide = new Function0<Unit>() {
                            @Override // kotlin.jvm.functions.Function0
                            public final Unit invoke() {
                                groupMemberActivity.getPresenter().removeTag(userId);
                                return Unit.INSTANCE;
                            }
                        };
                        FragmentManager supportFragmentManager = groupMemberActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                        instance.show(supportFragmentManager, null);
                    }
                };
                memberActionSheet.contentSwipeable = true;
                // The sheet is shown on the activity's fragment manager with a null tag, after the
                // listener and the swipe flag are set.
                memberActionSheet.show(groupMemberActivity.getSupportFragmentManager(), (String) null);
            }
        }
    }

    @Override // app.ui.adapter.GroupMemberAdapter.GroupMemberListener
    public void handleText(String str) {
        int i = ProfileActivity.DEFAULT_FLAGS;
        // str is passed as the profile id, and the recycler view only provides the context for the
        // intent.
        this.activity.startActivity(ProfileActivity.ProfileIntents.createProfileIdIntent(this.recyclerView.getContext(), str));
    }

    /**
     * The page, record, cursor and clear callbacks are not used by this screen and have empty
     * bodies.
     */
    @Override
    public void applyPage(UserProfile2 userProfile2) {
    }

    @Override
    public void visitItemAt(KaraokeRecord karaokeRecord, int position) {
    }

    @Override
    public void onNodeRemoved(PageCursor pageCursor) {
    }

    @Override
    public void onClear() {
    }

    public GroupMemberActionListener(GroupMemberActivity groupMemberActivity, RecyclerView recyclerView, GroupMemberAdapter groupMemberAdapter) {
        this.activity = groupMemberActivity;
        this.recyclerView = recyclerView;
        this.adapter = groupMemberAdapter;
    }
}
