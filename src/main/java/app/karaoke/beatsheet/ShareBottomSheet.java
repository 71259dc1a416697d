/*
 * Presents a bottom sheet of share options for either a karaoke record or a plain link, with an
 * optional header and footer. A sheet is built through the nested factory, which stores the link
 * or the record in the fragment arguments under the keys onCreate reads back. When the content
 * view is built, the layout is inflated and each required child is looked up one by one, failing
 * on the first that is absent. Each share option then gets a click listener built from this sheet
 * and the record or link. After onDestroyView clears the binding, releaseViews does nothing.
 */
package app.karaoke.beatsheet;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter.viewholder.ClickListener;
import app.binding.FragmentBinding;
import app.binding.ScrollerBinding;
import app.comment.sheet.SortOrderClipboardShareListener;
import app.comment.sheet.SortOrderFacebookShareListener;
import app.comment.sheet.SortToggleZaloShareListener;
import kotlin.Unit;
import app.model2.KaraokeRecord;
import app.sheet.BaseBottomSheet;
import app.ui.adapter.ClickHandler;
import app.ui.binding.InviteShareClickListener;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.ShareLinkActivity;

import gift.ClipboardClickListener;
import gift.OtherShareClickListener;
import gift.ZaloFeedClickListener;
import gift.ZaloMessageClickListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Share sheet whose click targets depend on which argument it was created with; subclasses can add
 * views above and below the options by overriding the header and footer hooks.
 */
public class ShareBottomSheet extends BaseBottomSheet {

    /**
     * Builds a sheet carrying exactly one of the two possible arguments, so only one set of
     * listeners is normally wired in createContentView.
     */
    public static final class Factory {
        public static ShareBottomSheet withUrl(String url) {
            ShareBottomSheet shareBottomSheet = new ShareBottomSheet();

            Bundle data = new Bundle();
            // The key must match the one read in onCreate; a mismatch leaves shareUrl null and the
            // options without URL listeners.
            data.putString("xUrl", url);
            shareBottomSheet.setArguments(data);
            return shareBottomSheet;
        }

        public static ShareBottomSheet withRecord(KaraokeRecord record) {
            ShareBottomSheet shareBottomSheet = new ShareBottomSheet();

            Bundle data = new Bundle();
            data.putParcelable("xRecord", record);
            shareBottomSheet.setArguments(data);
            return shareBottomSheet;
        }
    }

    public static final int INITIAL_MODE = 0;

    /**
     * Set from the arguments in onCreate and read when the content view is built, so they must be
     * in place before that happens.
     */
    public KaraokeRecord record;
    public String shareUrl;
    /** Set when the sheet is opened from a web page. */
    public boolean openedFromWeb;

    /**
     * Holds the views found in createContentView; it is null before the view exists and again
     * after onDestroyView.
     */
    public FragmentBinding binding;
    public Function1<? super Integer, Unit> onItemSelected;

    /**
     * Inflates the share layout and binds every child view by hand, stepping inward one null check
     * at a time. Only when all of them are found does it attach the hooks' views and wire the
     * listeners. The binding is then stored and the root returned.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.bottom_sheet_share, container, false);
        // Holds the ID of the view currently being looked up, so the exception at the end can name
        // the first one missing; if llOthers is absent, i is R.id.llOthers when control falls
        // through.
        int i = R.id.bottomDivider;
        View view2 = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.bottomDivider);

        if (view2 != null) {
            i = R.id.headerView;
            FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.headerView);

            if (frameLayout != null) {
                i = R.id.lytShareOptions;
                ViewGroup scroller = (ViewGroup) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.lytShareOptions);
                if (scroller != null) {
                    i = R.id.ivFacebook;
                    // The option views are searched inside the scroller, not the whole root, so
                    // they must sit beneath lytShareOptions in the layout.
                    ImageView ivFacebook = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(scroller, R.id.ivFacebook);
                    if (ivFacebook != null) {
                        i = R.id.ivZaloMsg;
                        ImageView ivZaloMsg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(scroller, R.id.ivZaloMsg);
                        if (ivZaloMsg != null) {
                            i = R.id.ivZaloWall;
                            ImageView ivZaloWall = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(scroller, R.id.ivZaloWall);
                            if (ivZaloWall != null) {
                                i = R.id.llCopyLink;
                                LinearLayout llCopyLink = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(scroller, R.id.llCopyLink);
                                if (llCopyLink != null) {
                                    i = R.id.llOthers;
                                    LinearLayout llOthers = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(scroller, R.id.llOthers);
                                    if (llOthers != null) {
                                        i = R.id.llPostFacebook;
                                        LinearLayout llPostFacebook = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(scroller, R.id.llPostFacebook);
                                        if (llPostFacebook != null) {
                                            i = R.id.llPostZalo;
                                            LinearLayout llPostZalo = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(scroller, R.id.llPostZalo);
                                            if (llPostZalo != null) {
                                                i = R.id.llShareZaloMsg;
                                                LinearLayout llShareZaloMsg = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(scroller, R.id.llShareZaloMsg);
                                                if (llShareZaloMsg != null) {
                                                    // The scroller is cast to HorizontalScrollView here,
                                                    // so lytShareOptions must be of that type or this
                                                    // line throws a ClassCastException.
                                                    ScrollerBinding scrollerBinding = new ScrollerBinding((HorizontalScrollView) scroller, llCopyLink, llOthers, llPostFacebook, llPostZalo, llShareZaloMsg);

                                                    i = R.id.tvCopyLink;
                                                    TextView tvCopyLink = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(scroller, R.id.tvCopyLink);
                                                    if (tvCopyLink != null) {
                                                        i = R.id.tvFacebook;
                                                        TextView tvFacebook = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(scroller, R.id.tvFacebook);
                                                        if (tvFacebook != null) {
                                                            i = R.id.tvOthers;
                                                            TextView tvOthers = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(scroller, R.id.tvOthers);
                                                            if (tvOthers != null) {
                                                                i = R.id.tvZaloMsg;
                                                                TextView tvZaloMsg = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(scroller, R.id.tvZaloMsg);
                                                                if (tvZaloMsg != null) {
                                                                    i = R.id.tvZaloWall;
                                                                    TextView tvZaloWall = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(scroller, R.id.tvZaloWall);
                                                                    if (tvZaloWall != null) {
                                                                        i = R.id.selfActionsView;
                                                                        FrameLayout selfActionsView = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.selfActionsView);

                                                                        if (selfActionsView != null) {
                                                                            i = R.id.shareHeader;
                                                                            TextView shareHeader = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.shareHeader);
                                                                            if (shareHeader != null) {
                                                                                i = R.id.topDivider;
                                                                                View topDivider = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.topDivider);
                                                                                if (topDivider != null) {
                                                                                    FragmentBinding fragmentBinding = new FragmentBinding(root, view2, frameLayout, scrollerBinding, selfActionsView, shareHeader, topDivider);
                                                                                    // The header frame and the top divider are shown
                                                                                    // only when a subclass returns a header view; with
                                                                                    // the default null return they are left as the
                                                                                    // layout declares them.
                                                                                    View headerView = createHeaderView(inflater, container);
                                                                                    if (headerView != null) {
                                                                                        frameLayout.addView(headerView);
                                                                                        ViewUtils.show(frameLayout);
                                                                                        ViewUtils.show(topDivider);
                                                                                    }

                                                                                    // The same for the footer: a non-null view goes into
                                                                                    // selfActionsView and reveals it together with the
                                                                                    // bottom divider.
                                                                                    View footerView = createFooterView(inflater, container);
                                                                                    if (footerView != null) {
                                                                                        selfActionsView.addView(footerView);
                                                                                        ViewUtils.show(view2);
                                                                                        ViewUtils.show(selfActionsView);
                                                                                    }

                                                                                    // Each record listener gets this sheet and the
                                                                                    // record; with no record, this block is skipped.
                                                                                    KaraokeRecord karaokeRecord = record;
                                                                                    if (karaokeRecord != null) {
                                                                                        llShareZaloMsg.setOnClickListener(new ClickListener(2, this, karaokeRecord));
                                                                                        llPostZalo.setOnClickListener(new ZaloFeedClickListener(1, this, karaokeRecord));
                                                                                        llPostFacebook.setOnClickListener(new ClickHandler(2, this, karaokeRecord));
                                                                                        llCopyLink.setOnClickListener(new ClipboardClickListener(1, this, karaokeRecord));
                                                                                        llOthers.setOnClickListener(new OtherShareClickListener(1, this, karaokeRecord));
                                                                                    }

                                                                                    // Runs after the record block, and a view keeps only
                                                                                    // its latest click listener, so if both a record and
                                                                                    // a URL were present the URL listeners replace the
                                                                                    // record ones. If neither is set, the options have
                                                                                    // no listeners.
                                                                                    String str = shareUrl;
                                                                                    if (str != null) {
                                                                                        llShareZaloMsg.setOnClickListener(new ZaloMessageClickListener(1, this, str));
                                                                                        llPostZalo.setOnClickListener(new SortToggleZaloShareListener(1, this, str));
                                                                                        llPostFacebook.setOnClickListener(new SortOrderFacebookShareListener(1, this, str));
                                                                                        llCopyLink.setOnClickListener(new SortOrderClipboardShareListener(1, this, str));
                                                                                        llOthers.setOnClickListener(new InviteShareClickListener(1, this, str));
                                                                                    }

                                                                                    binding = fragmentBinding;
                                                                                    Intrinsics.checkNotNullExpressionValue(root, "btsShareBinding!!.root");
                                                                                    return root;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message carries the resource name of
        // the ID held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Returns null by default, which keeps the header hidden; subclasses override this to supply a
     * view.
     */
    public View createHeaderView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return null;
    }

    public View createFooterView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return null;
    }

    /**
     * Starts ShareLinkActivity with an intent built from the link and share type; note the
     * parameter order differs from the factory call, which takes the URL before the type.
     */
    public final void shareLinkByUrl(int type, String url) {
        startActivity(ShareLinkActivity.ShareIntentFactory.createShareIntentWithLink(getContext(), url, type));
    }

    /**
     * Same as shareLinkByUrl but builds the intent from a record.
     */
    public final void shareLinkByRecord(KaraokeRecord record, int type) {
        startActivity(ShareLinkActivity.ShareIntentFactory.createShareIntentFromRecord(getContext(), record, type));
    }

    /**
     * Reads back both possible arguments; either or both can end up null when the arguments are
     * missing or lack the key.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        record = arguments != null ? (KaraokeRecord) arguments.getParcelable("xRecord") : null;
        BaseBundle urlArguments = getArguments();
        shareUrl = urlArguments != null ? urlArguments.getString("xUrl") : null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops releaseViews from touching views of a destroyed hierarchy.
        binding = null;
    }

    /**
     * Hides the top divider, share header and option scroller. The binding is re-read before each
     * step, so when it is null each step is skipped and nothing is hidden.
     */
    public final void releaseViews() {
        View view;
        TextView textView;
        ScrollerBinding scrollerBinding;
        HorizontalScrollView horizontalScrollView;
        FragmentBinding fragmentBinding = binding;
        if (fragmentBinding != null && (view = fragmentBinding.topDivider) != null) {
            ViewUtils.hide(view);
        }
        FragmentBinding fragmentBinding2 = binding;
        if (fragmentBinding2 != null && (textView = fragmentBinding2.shareHeader) != null) {
            ViewUtils.hide(textView);
        }
        FragmentBinding fragmentBinding3 = binding;
        if (!(fragmentBinding3 == null || (scrollerBinding = fragmentBinding3.scroller) == null || (horizontalScrollView = scrollerBinding.scrollView) == null)) {
            ViewUtils.hide(horizontalScrollView);
        }
    }
}
