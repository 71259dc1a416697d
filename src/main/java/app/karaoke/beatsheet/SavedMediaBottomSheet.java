/*
 * Provides a saved-media share sheet whose footer is a single row that reports an unbookmark
 * choice and closes the sheet. After the view is created, it checks the base's share URL. When
 * that URL is null or blank, it releases views and hides the share options section from the base
 * binding.
 */
package app.karaoke.beatsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garrato.karaoke.R;

import app.ui.view.ViewUtils;

import app.binding.FragmentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import text.StringUtils;

public final class SavedMediaBottomSheet extends ShareBottomSheet {
    @Override
    public View createFooterView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.bottom_sheet_saved_media, container, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The whole footer root is the click target. A tap passes R.id.unbookmark to
        // onItemSelected when a listener is set, then hides the sheet.
        LinearLayout linearLayout = (LinearLayout) inflate;
        final class UnbookmarkClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                View view = (View) o;
                Function1 itemSelected = SavedMediaBottomSheet.this.onItemSelected;
                if (itemSelected != null) {
                    itemSelected.invoke(R.id.unbookmark);
                }
                SavedMediaBottomSheet.this.hideSheet();
                return Unit.INSTANCE;
            }

            public UnbookmarkClickHandler() {
                super(1);
            }
        }
        ViewUtils.setClickListener(linearLayout, new UnbookmarkClickHandler());
        return linearLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        String shareUrl = this.shareUrl;
        boolean z = false;
        // z is true when there is no usable share URL, for example when shareUrl is null.
        if (shareUrl == null || StringUtils.isBlank(shareUrl)) {
            z = true;
        }
        if (z) {
            // Views are released first. If the base's binding is then null, there is no share
            // options layout to hide, and the method returns early.
            releaseViews();
            FragmentBinding fragmentBinding = this.binding;
            if (fragmentBinding == null) {
                return;
            }
            View shareLayout = fragmentBinding.lytShareOptions.getRoot();
            if (shareLayout != null) {
                ViewUtils.hide(shareLayout);
            }
        }
    }
}
