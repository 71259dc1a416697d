/*
 * Bottom sheet that lets the user pick a lyric font size on a three-step seek bar. onCreate reads
 * the starting size from the "font_id" argument into fontSize. createContentView inflates the
 * layout, checks each required child, sets the bar to the range 1..3 at that value, and labels the
 * title with the matching FontSize name. Each progress change writes back into fontSize, notifies
 * listener only for user-driven moves, and refreshes the title label.
 */
package app.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import app.binding.MultilevelItemBinding;
import app.lyric.FontSize;
import widget.SeekBarView;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.seekbar.MultilevelSeekBar;

public final class FontSizeSheet extends BaseBottomSheet {
    public static final int DEFAULT_INDEX = 0;
    public FontSizeListener listener;
    /**
     * Current size id. 2 is both the initial value and the fallback when there are no arguments or
     * no "font_id" key.
     */
    public int fontSize = 2;

    public interface FontSizeListener {
        void onFontSizeChanged(int fontSizeValue);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_font, container, false);
        // missingId always holds the ID being looked up, so on failure the exception names the
        // first absent view. Each successful lookup advances it to the next ID.
        int missingId = R.id.btnLarge;
        View btnLarge = ViewBindings.findChildViewById(view, R.id.btnLarge);
        if (btnLarge != null) {
            missingId = R.id.btnSmall;
            View btnSmall = ViewBindings.findChildViewById(view, R.id.btnSmall);
            if (btnSmall != null) {
                missingId = R.id.txtFontTitle;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.txtFontTitle);
                if (title != null) {
                    missingId = R.id.viePickBar;
                    MultilevelSeekBar seekBar = (MultilevelSeekBar) ViewBindings.findChildViewById(view, R.id.viePickBar);
                    if (seekBar != null) {
                        FrameLayout root = (FrameLayout) view;
                        MultilevelItemBinding binding = new MultilevelItemBinding(root, btnLarge, btnSmall, title, seekBar);

                        // The bar's progress is used directly as a FontSize id, both here and in
                        // the listener below, so the range 1..3 must match the ids that FontSize
                        // defines.
                        seekBar.setMin(1);
                        seekBar.setMax(3);
                        seekBar.setProgress(fontSize);

                        // Linear search of FontSize.values() for the entry whose id equals
                        // fontSize. selected stays null when nothing matches, for example a stored
                        // id of 7.
                        int currentVal = this.fontSize;
                        FontSize[] values = FontSize.values();
                        int length = values.length;
                        int i = 0;
                        FontSize selected;
                        while (true) {
                            if (i >= length) {
                                selected = null;
                                break;
                            }
                            selected = values[i];
                            if (selected.id == currentVal) {
                                break;
                            }
                            i++;
                        }
                        // Unknown values are shown as MEDIUM
                        binding.label.setText(getString(R.string.choose_font_size,
                                getString((selected == null ? FontSize.MEDIUM : selected).nameRes)));

                        SeekBarView.SeekBarListener seekBarListener = new SeekBarView.SeekBarListener() {
                            @Override
                            public void onProgressChanged(SeekBarView seekBar2, int progress, boolean fromUser) {
                                // fontSize is updated before the lookup below, so the label always
                                // reflects the newest progress, programmatic changes included.
                                fontSize = progress;
                                // Only user drags are reported. When fromUser is false the label
                                // still changes but no callback fires, and a null listener is
                                // tolerated.
                                if (fromUser && listener != null) {
                                    listener.onFontSizeChanged(progress);
                                }

                                // Same id-to-FontSize search as in createContentView, with the
                                // same MEDIUM fallback.
                                int current = fontSize;
                                FontSize[] sizes = FontSize.values();
                                int count = sizes.length;
                                int index = 0;
                                FontSize match;
                                while (true) {
                                    if (index >= count) {
                                        match = null;
                                        break;
                                    }
                                    match = sizes[index];
                                    if (match.id == current) {
                                        break;
                                    }
                                    index++;
                                }
                                binding.label.setText(getString(R.string.choose_font_size,
                                        getString((match == null ? FontSize.MEDIUM : match).nameRes)));
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBarView seekBar2) {
                            }

                            @Override
                            public void onStopTrackingTouch(SeekBarView seekBar2) {
                            }
                        };
                        seekBar.setListener(seekBarListener);

                        return root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // A null bundle or an absent key both yield 2.
        this.fontSize = args != null ? args.getInt("font_id", 2) : 2;
    }
}
