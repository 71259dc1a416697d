/*
 * Builds the bottom sheet shown for the user's own karaoke record. The header shows the singer
 * avatar, the beat title and the singer name; the footer holds the actions gift, half duet,
 * invite, pin, privacy, block comments, request download and delete. createFooterView binds the
 * footer views into optionsBinding and wires each action to report a menu ID through
 * onItemSelected. onViewCreated then hides the actions that the record's share link, censor
 * status, duet type, privacy and download settings rule out. The pinned flag comes from the "xPin"
 * argument that Factory stores and onCreate reads back, and both bindings are dropped in
 * onDestroyView.
 */
package app.karaoke.beatsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.widget.SwitchView;

import app.media.AvatarLoaderKt;

import app.ui.view.ViewUtils;

import app.binding.LayoutBsHeaderBinding;
import app.binding.OptionsBinding;

import app.model2.KaraokeRecord;

import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Views are held only between view creation and onDestroyView. requestManager is set in onCreate
 * and is used both to load the header avatar and to clear it later.
 */
public final class MyRecordSheet extends ShareBottomSheet {
    public OptionsBinding optionsBinding;
    public LayoutBsHeaderBinding summaryBinding;
    /**
     * True when the record is currently pinned; it selects the unpin label and icon in the footer,
     * so the pin action reads as the opposite of the current state.
     */
    public boolean pinned;
    public RequestManager requestManager;
    public static final int NO_VALUE = 0;

    @Override
    public final View createHeaderView(LayoutInflater inflater, ViewGroup container) {
        // Without a record there is nothing to summarize, so no header view is built; onCreate
        // also dismisses the sheet in that case.
        if (record == null)
            return null;
        summaryBinding = LayoutBsHeaderBinding.inflate(inflater, container);
        int avatarSize = AvatarLoaderKt.ZERO_VALUE;
        // Uses the Glide manager created in onCreate, so onDestroyView can clear this same target.
        AvatarLoaderKt.loadAvatar(requestManager, record.getSinger(), summaryBinding.thumb);
        // A missing beat or singer gives an empty string, so that line is shown blank.
        summaryBinding.title.setText(record.getBeat() != null ? record.getBeat().getTitle() : "");
        summaryBinding.subtitle.setMaxLines(1);
        summaryBinding.subtitle.setText(record.getSinger() != null ?  record.getSinger().getDisplayName(): "");
        return summaryBinding.getRoot();
    }

    @Override
    public final View createFooterView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the view comes back unattached and container only supplies
        // layout parameters.
        View rootView = inflater.inflate(R.layout.bottom_sheet_my_record, container, false);
        LinearLayout blockComment = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.blockComment);
        LinearLayout createHalfDuet = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.createHalfDuet);
        LinearLayout delete = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.delete);
        LinearLayout gift = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.gift);
        LinearLayout invite = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.invite);
        ImageView ivCreateHalfDuet = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCreateHalfDuet);
        ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivGift);
        ImageView ivInvite = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivInvite);
        ImageView ivPin = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPin);
        LinearLayout pin = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.pin);
        LinearLayout privacy = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.privacy);
        LinearLayout requestDownload = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.requestDownload);
        SwitchView swvBlockComment = (SwitchView) ViewBindings.findChildViewById(rootView, R.id.swvBlockComment);
        TextView tvPin = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPin);
        TextView txtPrivacy = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtPrivacy);

        // the first required view that the layout lacks is reported
        int missingId = 0;
        if (blockComment == null) {
            missingId = R.id.blockComment;
        } else if (createHalfDuet == null) {
            missingId = R.id.createHalfDuet;
        } else if (delete == null) {
            missingId = R.id.delete;
        } else if (gift == null) {
            missingId = R.id.gift;
        } else if (invite == null) {
            missingId = R.id.invite;
        } else if (ivCreateHalfDuet == null) {
            missingId = R.id.ivCreateHalfDuet;
        } else if (ivGift == null) {
            missingId = R.id.ivGift;
        } else if (ivInvite == null) {
            missingId = R.id.ivInvite;
        } else if (ivPin == null) {
            missingId = R.id.ivPin;
        } else if (pin == null) {
            missingId = R.id.pin;
        } else if (privacy == null) {
            missingId = R.id.privacy;
        } else if (requestDownload == null) {
            missingId = R.id.requestDownload;
        } else if (swvBlockComment == null) {
            missingId = R.id.swvBlockComment;
        } else if (tvPin == null) {
            missingId = R.id.tvPin;
        } else if (txtPrivacy == null) {
            missingId = R.id.txtPrivacy;
        }
        // missingId stays 0 only when every lookup succeeded, because Android resource IDs are
        // never 0. getResourceName turns the ID into its full resource name for the message. If
        // both delete and gift were absent, only delete is named, since the checks run in the
        // listed order.
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        // The layout's root must be a LinearLayout; if the layout changes its root type, this cast
        // throws ClassCastException.
        LinearLayout root = (LinearLayout) rootView;
        optionsBinding = new OptionsBinding(root, blockComment, createHalfDuet, delete, gift, invite, ivGift, ivPin,
                pin, privacy, requestDownload, swvBlockComment, tvPin, txtPrivacy);
        // pinned true shows the unpin label and icon, and false shows the pin ones.
        if (pinned) {
            tvPin.setText(R.string.bs_unpin);
            ivPin.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_bs_unpin));
        } else {
            tvPin.setText(R.string.bs_pin);
            ivPin.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_bs_pin));
        }
        // When the configured theme value is 2, the gift icon switches to the karaoke drawable and
        // its tint is removed so the drawable's own colors show. Otherwise the standard sheet icon
        // is used and any tint is left as is.
        if (ZkApp.Companion.getSettings().getAppConfig().getCms().getMaster().getTheme() == 2) {
            ivGift.setImageResource(R.drawable.karaoke_icon_gift);
            ivGift.setImageTintList(null);
        } else {
            ivGift.setImageResource(R.drawable.ic_bs_gift);
        }

        // Privacy codes: 2 is public, 3 unlisted, 1 private. Any other value leaves the
        // layout's default text.
        if (record != null) {
            int v = record.getPrivacy();
            if (v == 2) {
                txtPrivacy.setText(R.string.public_mode);
            }
            else if (v == 3) {
                txtPrivacy.setText(R.string.unlisted_mode);
            }
            else if (v == 1) {
                txtPrivacy.setText(R.string.private_mode);
            }
        }

        // Each action reports its menu ID through onItemSelected, skipped when no listener is set,
        // and then closes the sheet; the pin and block comment actions below leave it open.
        ViewUtils.setOnClick(gift, view -> {
            if (onItemSelected != null)
                onItemSelected.invoke(R.id.bsGift);
            hideSheet();
            return Unit.INSTANCE;
        });
        ViewUtils.setOnClick(createHalfDuet, view -> {
            if (onItemSelected != null)
                onItemSelected.invoke(R.id.bsCreateHalfDuet);
            hideSheet();
            return Unit.INSTANCE;
        });
        ViewUtils.setOnClick(invite, view -> {
            if (onItemSelected != null)
                onItemSelected.invoke(R.id.bsInvite);
            hideSheet();
            return Unit.INSTANCE;
        });
        // Pin does not call hideSheet, so the sheet stays open after the pin action is reported.
        pin.setOnClickListener(view -> {
            if (onItemSelected != null)
                onItemSelected.invoke(R.id.bsPin);

        });
        delete.setOnClickListener(view -> {
            if (onItemSelected != null)
                onItemSelected.invoke(R.id.bsDelete);
            hideSheet();
        });
        requestDownload.setOnClickListener(view -> {
            if (onItemSelected != null)
                onItemSelected.invoke(R.id.bsRequestDownload);
            hideSheet();
        });
        ViewUtils.setOnClick(privacy, view -> {
            if (onItemSelected != null)
                onItemSelected.invoke(R.id.bsPrivacy);
            hideSheet();
            return Unit.INSTANCE;
        });
        // Block comment also keeps the sheet open; the switch's shown state is set from outside
        // through updateCommentSwitch.
        ViewUtils.setOnClick(blockComment, view -> {
            if (onItemSelected != null)
                onItemSelected.invoke(R.id.bsBlockComment);
            return Unit.INSTANCE;
        });
        // Checked means comments are allowed. A record with comments blocked starts unchecked; a
        // missing record or unblocked comments start checked.
        SwitchView.setChecked(swvBlockComment, record != null && record.isBlockedComment() ? false : true, false, 6);
        swvBlockComment.setSwitchable(false);
        return root;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view is built, so createHeaderView and onDestroyView share one Glide
        // manager tied to this fragment's lifecycle.
        requestManager = Glide.with(this);
        // A sheet without a record closes itself. The pinned flag is still read below, because
        // dismiss does not end this method.
        if (null == record) {
            dismiss();
        }
        Bundle args = getArguments();
        // Missing arguments and a missing "xPin" key both give false, the unpinned state.
        pinned = args != null && args.getBoolean("xPin");
    }

    @Override
    public final void onDestroyView() {
        // Cancels any pending avatar load into the header thumb before the view goes away. The
        // null check covers a sheet without a record, where no header was inflated.
        if (null != summaryBinding && null != summaryBinding.thumb) {
            requestManager.clear(summaryBinding.thumb);
        }
        // Dropping both bindings releases the view tree and makes updateCommentSwitch do nothing
        // until the views are created again.
        optionsBinding = null;
        summaryBinding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The rules below run in sequence and only ever hide options, so an option stays visible
        // only if no rule hides it. For example, a public record (privacy 2) that has a share
        // link, an unflagged censor status, duet type 0, downloads allowed and half duets allowed
        // loses only invite.
        if (record != null) {
            // a record without a share link or blocked by censorship keeps only the basic options
            if (record.getShareUrl() == null || StringsKt.isBlank(record.getShareUrl()) || record.getCensorStatus() == 2 || record.getCensorStatus() == -3 || record.getCensorStatus() == 1) {
                // With no usable link, gift, half duet, invite, privacy, block comment and pin are
                // hidden. That leaves delete and, if the download rule below allows it, request
                // download.
                OptionsBinding optionsBinding2 = optionsBinding;
                if (optionsBinding2 != null) {
                    LinearLayout linearLayout = optionsBinding2.gift;
                    if (linearLayout != null)
                        ViewUtils.hide(linearLayout);
                }
                OptionsBinding optionsBinding3 = optionsBinding;
                if (optionsBinding3 != null) {
                    LinearLayout linearLayout2 = optionsBinding3.createHalfDuet;
                    if (linearLayout2 != null)
                        ViewUtils.hide(linearLayout2);
                }
                OptionsBinding optionsBinding4 = optionsBinding;
                if (optionsBinding4 != null) {
                    LinearLayout linearLayout3 = optionsBinding4.invite;
                    if (linearLayout3 != null)
                        ViewUtils.hide(linearLayout3);
                }
                OptionsBinding optionsBinding5 = optionsBinding;
                if (optionsBinding5 != null) {
                    LinearLayout linearLayout4 = optionsBinding5.privacy;
                    if (linearLayout4 != null)
                        ViewUtils.hide(linearLayout4);
                }
                OptionsBinding optionsBinding6 = optionsBinding;
                if (optionsBinding6 != null) {
                    LinearLayout linearLayout5 = optionsBinding6.blockComment;
                    if (linearLayout5 != null)
                        ViewUtils.hide(linearLayout5);
                }
                OptionsBinding optionsBinding7 = optionsBinding;
                if (optionsBinding7 != null) {
                    LinearLayout linearLayout6 = optionsBinding7.pin;
                    if (linearLayout6 != null)
                        ViewUtils.hide(linearLayout6);
                }
                releaseViews();
            }

            // Duet type 1 hides pin and gift but keeps invite; every other duet type hides invite
            // instead.
            if (record.getDuetType() == 1) {
                OptionsBinding optionsBinding8 = optionsBinding;
                if (optionsBinding8 != null) {
                    LinearLayout linearLayout7 = optionsBinding8.pin;
                    if (linearLayout7 != null)
                        ViewUtils.hide(linearLayout7);
                }
                OptionsBinding optionsBinding9 = optionsBinding;
                if (optionsBinding9 != null) {
                    LinearLayout linearLayout8 = optionsBinding9.gift;
                    if (linearLayout8 != null)
                        ViewUtils.hide(linearLayout8);
                }
            } else {
                OptionsBinding optionsBinding10 = optionsBinding;
                if (optionsBinding10 != null) {
                    LinearLayout linearLayout9 = optionsBinding10.invite;
                    if (linearLayout9 != null)
                        ViewUtils.hide(linearLayout9);
                }
            }

            // Private (1) hides pin, gift and invite, and unlisted (3) hides only pin. Public (2)
            // and other values hide nothing here. A private record with duet type 1 therefore also
            // ends with invite hidden, even though the duet rule above kept it.
            if (record.getPrivacy() == 1) {
                OptionsBinding optionsBinding11 = optionsBinding;
                if (optionsBinding11 != null) {
                    LinearLayout linearLayout10 = optionsBinding11.pin;
                    if (linearLayout10 != null)
                        ViewUtils.hide(linearLayout10);
                }
                OptionsBinding optionsBinding12 = optionsBinding;
                if (optionsBinding12 != null) {
                    LinearLayout linearLayout11 = optionsBinding12.gift;
                    if (linearLayout11 != null)
                        ViewUtils.hide(linearLayout11);
                }
                OptionsBinding optionsBinding13 = optionsBinding;
                if (optionsBinding13 != null) {
                    LinearLayout linearLayout12 = optionsBinding13.invite;
                    if (linearLayout12 != null)
                        ViewUtils.hide(linearLayout12);
                }
                releaseViews();
            }
            else if (record.getPrivacy() == 3) {
                OptionsBinding optionsBinding14 = optionsBinding;
                if (optionsBinding14 != null) {
                    LinearLayout linearLayout13 = optionsBinding14.pin;
                    if (linearLayout13 != null)
                        ViewUtils.hide(linearLayout13);
                }
            }

            // Request download stays only when the record is downloadable and the app config
            // allows downloads; either one false hides it.
            if (!record.isDownloadable() || !ZkApp.Companion.getSettings().getAppConfig().getCms().getRecord().getAllowDownload()) {
                OptionsBinding optionsBinding15 = optionsBinding;
                if (optionsBinding15 != null) {
                    LinearLayout linearLayout14 = optionsBinding15.requestDownload;
                    if (linearLayout14 != null)
                        ViewUtils.hide(linearLayout14);
                }
            }

            // Half duet creation is hidden whenever the record disallows it, separately from the
            // share link rule above.
            if (!record.getAllowCreateHalfDuet()) {
                OptionsBinding optionsBinding16 = optionsBinding;
                if (optionsBinding16 != null) {
                    LinearLayout linearLayout15 = optionsBinding16.createHalfDuet;
                    if (linearLayout15 != null) {
                        ViewUtils.hide(linearLayout15);
                    }
                }
            }
        }
    }

    /**
     * Sets the switch to checked when comments are not blocked, matching the initial rule in
     * createFooterView. It does nothing before the footer exists or after onDestroyView has
     * cleared the binding.
     */
    public final void updateCommentSwitch(boolean isBlocked) {
        OptionsBinding optionsBinding = this.optionsBinding;
        if (optionsBinding != null) {
            SwitchView swvBlockComment = optionsBinding.swvBlockComment;
            if (swvBlockComment != null) {
                SwitchView.setChecked(swvBlockComment, !isBlocked, true, 4);
            }
        }

    }

    public static final class Factory {
        /**
         * The record and pin flag go into the fragment arguments under "xRecord" and "xPin", which
         * Android keeps across fragment recreation, and onCreate reads "xPin" back.
         * contentSwipeable is set directly on the new instance.
         */
        public static MyRecordSheet newInstance(KaraokeRecord record, boolean pinned) {
            MyRecordSheet sheet = new MyRecordSheet();
            sheet.contentSwipeable = true;
            Bundle arguments = new Bundle();
            arguments.putParcelable("xRecord", record);
            arguments.putBoolean("xPin", pinned);
            sheet.setArguments(arguments);
            return sheet;
        }
    }

}
