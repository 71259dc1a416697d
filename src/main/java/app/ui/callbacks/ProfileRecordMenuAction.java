package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import androidx.fragment.app.FragmentManager;

import app.attribution.AppConfigHolder;
import app.debug.OptionDialogFragment;
import app.debug.PopupDialogFragment;
import app.model2.KaraokeRecord;
import text.StringUtils2;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.GiftActivity;
import com.garrato.karaoke.ui.activity.PrivacyActivity;
import com.garrato.karaoke.ui.activity.ProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a menu item id chosen for one profile record. Position is passed on to delete and
 * privacy, and unknown ids do nothing.
 */
public final class ProfileRecordMenuAction extends Lambda implements Function1 {

    public final ProfileActivity activity;

    public final KaraokeRecord record;

    public final int position;

    public ProfileRecordMenuAction(int i, KaraokeRecord karaokeRecord, ProfileActivity profileActivity) {
        super(1);
        this.activity = profileActivity;
        this.record = karaokeRecord;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (((Number) obj).intValue()) {
            case R.id.bsBlockComment: {
                String recordId = this.record.getRecordId();
                // Records without an id are skipped. Otherwise the comment block flips: blocked
                // records get unblocked and others get blocked.
                if (recordId != null) {
                    KaraokeRecord record = this.record;
                    ProfileActivity activity = this.activity;
                    if (record.isBlockedComment()) {
                        activity.getPresenter().showMessage(recordId);
                        break;
                    }
                    activity.getPresenter().showTitle(recordId);
                }
                break;
            }
            case R.id.bsCreateHalfDuet: {
                PopupDialogFragment.PopupDialogFactory factory = PopupDialogFragment.factory;
                Integer icon = R.drawable.ic_action_info;
                Integer title = R.string.create_half_duet_title;
                ProfileActivity activity = this.activity;
                int i = ProfileActivity.DEFAULT_POSITION;
                activity.getClass();
                String policyUrl = AppConfigHolder.Settings.policyUrl;
                Object message;
                // the plain message is used only when the policy link is set but empty
                if ((policyUrl == null || (policyUrl.length() == 0 ? 1 : 0) != 1 ? 0 : 1) != 0) {
                    String string = activity.getString(R.string.create_half_duet_message);
                    Intrinsics.checkNotNullExpressionValue(string, "{\n            getString(\u2026f_duet_message)\n        }");
                    message = string;
                } else {
                    // Otherwise the policy phrase inside the message is made clickable with
                    // HalfDuetPolicySpan.
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    SpannableString text = new SpannableString(activity.getString(R.string.create_half_duet_message));
                    String policy = activity.getString(R.string.create_half_duet_policy);
                    Intrinsics.checkNotNullExpressionValue(policy, "getString(R.string.create_half_duet_policy)");
                    HalfDuetPolicySpan span = new HalfDuetPolicySpan(activity);
                    // Both searches scan the same text from index 0, so start equals start2. The
                    // span covers the first occurrence of the phrase.
                    int start = StringUtils2.indexOf(text, policy, 0, false);
                    int start2 = StringUtils2.indexOf(text, policy, 0, false);
                    // 17 is SPAN_INCLUSIVE_EXCLUSIVE. A phrase at index 10 of length 6 spans [10,
                    // 16). Text inserted at 10 joins the span, while text inserted at 16 does not.
                    text.setSpan(span, start, policy.length() + start2, 17);
                    builder.append(text);
                    message = builder;
                }
                OptionDialogFragment dialog = factory.newInstance(true, icon, title, message,
                        R.string.create_half_duet_positive, R.string.another_time,
                        null, false, false, true);
                ProfileActivity activity2 = this.activity;
                KaraokeRecord record = this.record;
                // Confirming creates the half duet for this record, and the dialog is shown
                // without a tag.
                dialog.onHide = new ProfileCreateDuetAction(record, activity2);
                FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                dialog.showDialog(supportFragmentManager, null);
                break;
            }
            case R.id.bsDelete: {
                ProfileActivity activity = this.activity;
                KaraokeRecord record = this.record;
                int position = this.position;
                int i = ProfileActivity.DEFAULT_POSITION;
                activity.getClass();
                // Title and button texts are literal strings here, not resource ids.
                OptionDialogFragment dialog = PopupDialogFragment.factory.newInstance(true, R.drawable.ic_trash,
                        "X\u00f3a b\u1ea3n thu?", null, "X\u00f3a", "H\u1ee7y", null, true, false, true);
                // Deletion runs only after the user confirms, and it carries both the position and
                // the record.
                dialog.onHide = new ProfileRecordLambda(position, record, activity);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                dialog.showDialog(supportFragmentManager, null);
                break;
            }
            case R.id.bsGift: {
                Context context = this.activity;
                KaraokeRecord record = this.record;
                int i = ProfileActivity.DEFAULT_POSITION;
                context.getClass();
                Intrinsics.checkNotNullParameter(record, "record");
                Intent intent = new Intent(context, GiftActivity.class);
                Bundle bundle = new Bundle();
                // The record travels as a Parcelable under "xRecord", so KaraokeRecord must stay
                // Parcelable.
                bundle.putParcelable("xRecord", record);
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
            }
            case R.id.bsPin: {
                String recordId = this.record.getRecordId();
                if (recordId != null) {
                    KaraokeRecord record = this.record;
                    ProfileActivity activity = this.activity;
                    // Pin flips like block: unpinned records get pinned and pinned ones get
                    // unpinned. With no id, no request is made.
                    if (!record.isPinned()) {
                        activity.getPresenter().pinRecord(recordId);
                        break;
                    }
                    activity.getPresenter().unpinRecord(recordId);
                }
                break;
            }
            case R.id.bsPrivacy: {
                Context context = this.activity;
                KaraokeRecord record = this.record;
                int position = this.position;
                int i = ProfileActivity.DEFAULT_POSITION;
                context.getClass();
                String recordId = record.getRecordId();
                // Unlike the other items, a missing record id here throws NullPointerException
                // instead of being skipped.
                Intrinsics.checkNotNull(recordId);
                int privacy = record.getPrivacy();
                Intent intent = new Intent(context, PrivacyActivity.class);
                // These extra keys must match the ones PrivacyActivity reads.
                intent.putExtra("xId", recordId);
                intent.putExtra("xPrivacy", privacy);
                intent.putExtra("xPosition", position);
                context.startActivity(intent);
                break;
            }
            case R.id.bsRequestDownload: {
                String recordId = this.record.getRecordId();
                // A download is requested only for records that have an id.
                if (recordId != null) {
                    this.activity.getPresenter().requestDownload(recordId);
                }
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
