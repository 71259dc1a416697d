/*
 * Forwards each header tap on a profile view to the ProfileAdapter2's ActionSet listener, and does
 * nothing when no listener is set. Handlers that need profile data cast the stored profile to
 * UserProfile3 and pass one field, such as the username, frame id, badge path or fan-club deep
 * link. showHint instead searches the levels of the presenter's getCurrentBeat() for a matching
 * level id and passes that level on. The remaining handlers only signal the tap.
 */
package app.ui.adapter;

import app.callback3.ActionSet;
import kotlin.jvm.internal.Intrinsics;
import app.model2.LevelInfo2;
import app.model2.LinkCard;
import app.model2.UserBase;
import app.model2.UserProfile3;
import com.garrato.karaoke.ui.widget.layout.HeaderProfileItem;
import java.util.Iterator;

public final class ProfileHeaderCallbacks implements HeaderProfileItem.Callback {

    /**
     * Held as Object, and cast to UserProfile3 only in the handlers that read its fields, where
     * any other type throws ClassCastException.
     */
    public final Object profile;

    public final ProfileAdapter2 presenter;

    public ProfileHeaderCallbacks(ProfileAdapter2 profileAdapter2, Object profile) {
        this.presenter = profileAdapter2;
        this.profile = profile;
    }

    @Override
    public void onFanClubClick() {
        ActionSet actionSet = this.presenter.listener;
        if (actionSet != null) {
            LinkCard fanClub = ((UserProfile3) this.profile).getFanClub();
            // A profile without a fan club sends null to onMark.
            actionSet.onMark(fanClub != null ? fanClub.getDeepLink() : null);
        }
    }

    @Override
    public void onListenClick() {
        ActionSet actionSet = this.presenter.listener;
        if (actionSet != null) {
            actionSet.onJump();
        }
    }

    @Override
    public void onUsernameClick() {
        ActionSet actionSet = this.presenter.listener;
        if (actionSet != null) {
            actionSet.onValue(((UserProfile3) this.profile).getUsername());
        }
    }

    @Override
    public void onAvatarClick() {
        ActionSet actionSet = this.presenter.listener;
        if (actionSet != null) {
            actionSet.onPrompt(((UserProfile3) this.profile).getFrameId());
        }
    }

    @Override
    public void onCreateUsernameClick() {
        ActionSet actionSet = this.presenter.listener;
        if (actionSet != null) {
            actionSet.onUpdate();
        }
    }

    @Override
    public void onCoverClick() {
        ActionSet actionSet = this.presenter.listener;
        if (actionSet != null) {
            actionSet.onInit();
        }
    }

    @Override
    public void showHint(String str) {
        // Throws when levelId is null, before any lookup.
        Intrinsics.checkNotNullParameter(str, "levelId");
        // With no current beat, a null levels list or no matching id, the hint is silently
        // skipped.
        UserBase iCancelable = this.presenter.getCurrentBeat();
        if (iCancelable != null) {
            Iterable<LevelInfo2> levels = iCancelable.getLevels();
            LevelInfo2 levelInfo2 = null;
            if (levels != null) {
                Iterator<LevelInfo2> it = levels.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    LevelInfo2 next = it.next();
                    // areEqual also matches two null ids. With duplicate ids, the first level in
                    // iteration order wins.
                    if (Intrinsics.areEqual(next.getLevelId(), str)) {
                        levelInfo2 = next;
                        break;
                    }
                }
            }
            if (levelInfo2 != null) {
                ActionSet actionSet = this.presenter.listener;
                if (actionSet != null) {
                    actionSet.applyOptions(levelInfo2);
                }
            }
        }
    }

    @Override
    public void onBadgeClick() {
        ActionSet actionSet = this.presenter.listener;
        if (actionSet != null) {
            // Sends the path of the profile's badges.
            actionSet.onFilter(((UserProfile3) this.profile).getBadges().getPath());
        }
    }

    @Override
    public void onFollowingClick() {
        ActionSet actionSet = this.presenter.listener;
        if (actionSet != null) {
            actionSet.onKick();
        }
    }

    @Override
    public void onFollowClick() {
        ActionSet actionSet = this.presenter.listener;
        if (actionSet != null) {
            actionSet.onBegin();
        }
    }

    @Override
    public void onUploadClick() {
        ActionSet actionSet = this.presenter.listener;
        if (actionSet != null) {
            actionSet.onHide();
        }
    }

    @Override
    public void onFollowerClick() {
        ActionSet actionSet = this.presenter.listener;
        if (actionSet != null) {
            actionSet.onNext();
        }
    }
}
