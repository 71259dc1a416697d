/*
 * One click listener shared by several screens: the int type picks which action runs, and data
 * holds the object that action works on, cast to the class the case expects. Types 0 to 5 are
 * routed explicitly, and any other value falls to the default branch, which treats data as a
 * RecordLayout. If type does not match the class of data, the cast throws ClassCastException on
 * click.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.view.View;

import app.binding.MuteSettingBinding;
import app.binding.SearchActivityBinding;
import app.binding.LoadingFragmentBinding;
import app.karaoke.beatsheet.RecordBottomSheet;
import app.karaoke.beatsheet.ShareBottomSheet;
import app.feed.BaseListFragment;
import app.ui.adapter.TrendingAdapter;
import app.ui.sheet.MentionSheet;
import app.ui.view.ViewExtensions;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.BaseActivity;
import com.garrato.karaoke.ui.activity.MuteSettingActivity;
import com.garrato.karaoke.ui.activity.SearchActivity;
import com.garrato.karaoke.ui.widget.edittext.EllipsizedHintEditText;
import com.garrato.karaoke.ui.widget.layout.RecordLayout;
import kotlin.jvm.functions.Function1;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Set once with data at construction, so the pair must match; for example, type 1 needs a
     * SearchActivity and type 5 a BaseListFragment.
     */
    public final int type;
    public final Object data;

    public ClickRouter(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0: {
                BaseActivity activity = (MuteSettingActivity) this.data;
                ((MuteSettingBinding) activity.getBinding()).rowMuteAlwaysCheck.toggle();
                return;
            }
            // Resets the search in this order: the presenter results are cleared, the text is
            // emptied (getText may return null, hence the check), the keyboard opens on the same
            // field and the suggestion list goes back to its first row.
            case 1: {
                SearchActivity activity = (SearchActivity) this.data;
                activity.getPresenter().clearResults();
                Editable text = ((SearchActivityBinding) activity.getBinding()).edtSearch.getText();
                if (text != null) {
                    text.clear();
                }
                EllipsizedHintEditText edtSearch = ((SearchActivityBinding) activity.getBinding()).edtSearch;
                ViewExtensions.showKeyboard(edtSearch);
                ((SearchActivityBinding) activity.getBinding()).lytSuggestion.scrollToPosition(0);
                return;
            }
            case 2: {
                TrendingAdapter adapter = (TrendingAdapter) this.data;
                if (adapter.listener != null) {
                    adapter.listener.idle();
                }
                return;
            }
            case 3: {
                MentionSheet sheet = (MentionSheet) this.data;
                MentionSheet.MentionListener listener = sheet.listener;
                if (listener != null) {
                    listener.onViewProfile();
                }
                // The sheet is dismissed whether or not a listener is set.
                sheet.dismiss();
                return;
            }
            case 4: {
                RecordBottomSheet sheet = (RecordBottomSheet) this.data;
                Function1 onOptionSelected = sheet.onItemSelected;
                if (onOptionSelected != null) {
                    // The callback receives the bsBlockComment id as its argument, so its handler
                    // tells this option apart by id.
                    onOptionSelected.invoke(R.id.bsBlockComment);
                }
                return;
            }
            case 5: {
                BaseListFragment fragment = (BaseListFragment) this.data;
                // Jump near the top first so the smooth scroll stays short.
                if (fragment.getLayoutManager().findFirstVisibleItemPosition() > 25) {
                    // Example: with item 300 first visible, the list jumps to 25 and then
                    // smooth-scrolls only 25 rows; at 25 or below it smooth-scrolls directly.
                    fragment.binding.recyclerView.scrollToPosition(25);
                }
                fragment.binding.recyclerView.smoothScrollToPosition(0);
                return;
            }
            default: {
                RecordLayout layout = (RecordLayout) this.data;
                RecordLayout.Callback listener = layout.callback;
                if (listener != null) {
                    listener.onReportClick();
                }
                return;
            }
        }
    }
}
