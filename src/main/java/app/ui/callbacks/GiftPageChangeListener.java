/*
 * Keeps the gift screen's search bar in step with the pager. When a page is selected, the text
 * stored for that page index is written into the search bar and the cursor is moved to its end.
 */
package app.ui.callbacks;

import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.garrato.karaoke.ui.activity.GiftActivity;

import app.binding.GiftBinding;

public final class GiftPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final GiftActivity activity;

    public GiftPageChangeListener(GiftActivity giftActivity) {
        this.activity = giftActivity;
    }

    @Override // androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener
    public final void onPageSelected(int position) {
        // position must be a valid index into getSearchTexts(); a pager with more pages than
        // entries would throw ArrayIndexOutOfBoundsException.
        String text = this.activity.getSearchTexts()[position];
        EditText editText = this.activity.getBinding().searchBar;
        editText.setText(text);
        // Setting the selection to text.length() puts the cursor after the last character, for
        // example at 5 for a five-letter term.
        editText.setSelection(text.length());
    }
}
