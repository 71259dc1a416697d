/*
 * Share sheet variant for a group that adds a footer with info and report rows. The share section
 * inherited from ShareBottomSheet is hidden when shareUrl is null or blank. Both footer rows
 * report their view ID through the inherited onItemSelected callback and then close the sheet. The
 * info row is shown only when AppConfigHolder holds a non-blank group FAQ link.
 */
package app.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.attribution.AppConfigHolder;
import app.karaoke.beatsheet.ShareBottomSheet;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class GroupSheet extends ShareBottomSheet {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent builds the base view first, including the share section that may be hidden
        // below.
        View view = super.createContentView(inflater, container, savedInstanceState);
        
        String shareUrl = this.shareUrl;
        // Blank counts as empty: a URL made only of spaces also hides the divider, the header and
        // the share options.
        boolean isEmpty = (shareUrl == null || StringsKt.isBlank(shareUrl));

        if (isEmpty) {
            ViewUtils.hide(view.findViewById(R.id.bottomDivider));
            ViewUtils.hide(view.findViewById(R.id.shareHeader));
            ViewUtils.hide(view.findViewById(R.id.lytShareOptions));
        }
        
        return view;
    }

    @Override
    public View createFooterView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.bottom_sheet_group, container, false);
        
        View bsReport = view.findViewById(R.id.bsReport);
        View bsInfo = view.findViewById(R.id.bsInfo);

        // Local Function1 class so a Kotlin-style lambda can be passed to ViewUtils.setOnClick.
        // The clicked view argument is cast but not otherwise used; the reported ID is fixed to
        // R.id.bsInfo.
        final class InfoClickAction extends Lambda implements Function1 {
            InfoClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                View view2 = (View) p1;
                if (GroupSheet.this.onItemSelected != null) {
                    GroupSheet.this.onItemSelected.invoke(R.id.bsInfo);
                }
                GroupSheet.this.hideSheet();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnClick(bsInfo, new InfoClickAction());

        final class ReportClickAction extends Lambda implements Function1 {
            ReportClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                View view2 = (View) p1;
                if (GroupSheet.this.onItemSelected != null) {
                    GroupSheet.this.onItemSelected.invoke(R.id.bsReport);
                }
                GroupSheet.this.hideSheet();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnClick(bsReport, new ReportClickAction());
        
        String tncLink = AppConfigHolder.AppLinks.appTncLink;
        String groupFaqLink = AppConfigHolder.AppLinks.groupFaqLink;
        
        // Visibility is set from the FAQ link alone, after the listeners are attached. A null or
        // blank link hides the info row.
        boolean isFaqEmpty = (groupFaqLink == null || StringsKt.isBlank(groupFaqLink));
        boolean bsInfoVisible = !isFaqEmpty;
        
        if (bsInfoVisible) {
            ViewUtils.show(bsInfo);
        } else {
            ViewUtils.hide(bsInfo);
        }

        return view;
    }
}
