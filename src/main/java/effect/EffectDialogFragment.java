/*
 * Shows a bottom sheet where the user picks a voice effect from a horizontal list and shifts the
 * beat tone. onCreate reads the tone and the effect id from the arguments that
 * EffectDialogFactory.newInstance sets. createContentView then inflates the layout, binds the
 * views, seeds the seek bar and the list with those values, and wires the button, seek and adapter
 * listeners. Those listeners write changes back into beatTone and effectId and forward them to the
 * optional EffectDialogListener. A duet launch hides the tone title and the seek bar layout.
 */
package effect;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SeekBarPanelBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.seekbar.MultilevelSeekBar;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.MultiClickListener;

import app.sheet.BaseBottomSheet;

import app.click.RoomType;

import app.ui.view.ViewUtils;

import widget.SeekBarView;

public final class EffectDialogFragment extends BaseBottomSheet {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Current tone, shared with the seek and button listeners. It starts from the "beat_tone"
     * argument, or 0 when that is absent.
     */
    public int beatTone;
    /**
     * Set by the host. While it is null, changes are kept only in the fragment.
     */
    public EffectDialogListener listener;
    /**
     * Id of the selected effect. It is also used as the adapter's selected position, which matches
     * EffectPickListener, since that class turns a position into an effect with fromId.
     */
    public int effectId;

    @Override
    public final View createContentView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is not attached here; it is returned, and the caller attaches it.
        View view = inflater.inflate(R.layout.bottom_sheet_effect, container, false);
        // Each required child is looked up in turn, and id always holds the one being checked. If
        // any child is missing, control falls through to the exception, which names that id.
        int id = R.id.btnMinus;
        ImageView decreaseBeatButton = (ImageView) ViewBindings.findChildViewById(view, id);
        if (decreaseBeatButton != null) {
            id = R.id.btnPlus;
            ImageView increaseBeatButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (increaseBeatButton != null) {
                id = R.id.lstEffect;
                OverScrollableRecyclerView effectList = (OverScrollableRecyclerView) ViewBindings.findChildViewById(view, id);
                if (effectList != null) {
                    id = R.id.lytPickBar;
                    FrameLayout seekBarLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (seekBarLayout != null) {
                        id = R.id.txtToneTitle;
                        TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (titleTextView != null) {
                            id = R.id.viePickBar;
                            MultilevelSeekBar seekBar = (MultilevelSeekBar) ViewBindings.findChildViewById(view, id);
                            if (seekBar != null) {
                                // The layout root must be a LinearLayout, or this cast throws.
                                LinearLayout rootView = (LinearLayout) view;
                                SeekBarPanelBinding binding = new SeekBarPanelBinding(rootView, decreaseBeatButton, increaseBeatButton, effectList, seekBarLayout, titleTextView, seekBar);
                                Bundle args = getArguments();
                                // With no arguments, the sheet counts as not launched from a duet.
                                boolean fromDuet = false;
                                if (args != null) {
                                    fromDuet = args.getBoolean("from_duet");
                                }
                                if (fromDuet) {
                                    ViewUtils.hide(titleTextView);
                                    ViewUtils.hide(seekBarLayout);
                                }
                                SeekBarView seekBarView = seekBar;
                                // The seek bar's range is -5 to +5, and it starts at the stored
                                // tone.
                                seekBarView.setMin(-5);
                                seekBarView.setMax(5);
                                seekBarView.setProgress(beatTone);
                                Object[] args_arr = new Object[1];
                                int tone = beatTone;
                                // Uses the same sign formatting as BeatToneSeekListener; keep the
                                // two in step.
                                args_arr[0] = tone <= 0 ? String.valueOf(tone) : new StringBuilder().append('+').append(beatTone).toString();
                                String string = getString(R.string.beat_tone, args_arr);
                                TextView textView = titleTextView;
                                textView.setText(string);
                                decreaseBeatButton.setOnClickListener(new DecreaseBeatClickListener(binding, this));
                                increaseBeatButton.setOnClickListener(new MultiClickListener(binding, this, 1));
                                seekBarView.setListener(new BeatToneSeekListener(binding, this));
                                seekBarView.setTouchable(false);
                                Context context = effectList.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "context");
                                // Pads only the outer ends of the list.
                                RecyclerView.ItemDecoration decoration = new EffectSpacingDecoration(context);
                                effectList.addItemDecoration(decoration);
                                Context layoutContext = effectList.getContext();
                                Intrinsics.checkNotNullExpressionValue(layoutContext, "context");
                                LinearLayoutManager layoutManager = new OverScrollableRecyclerView.LinearLayoutManager(layoutContext);
                                // 0 is RecyclerView's horizontal orientation.
                                layoutManager.setOrientation(0);
                                effectList.setLayoutManager(layoutManager);
                                Context adapterContext = effectList.getContext();
                                Intrinsics.checkNotNullExpressionValue(adapterContext, "context");
                                EffectAdapter adapter = new EffectAdapter(new EffectSpacingDecoration(adapterContext));
                                adapter.listener = new EffectAdapter.OnEffectSelectedListener() {
                                    @Override
                                    public final void onEffectSelected(RoomType effectType) {
                                        // The listener is notified before effectId changes, so
                                        // during the callback the fragment still holds the old id.
                                        EffectDialogListener dialogListener = EffectDialogFragment.this.listener;
                                        if (dialogListener != null) {
                                            dialogListener.onEffectSelected(effectType);
                                        }
                                        EffectDialogFragment.this.effectId = effectType.id;
                                    }
                                };
                                // Highlights the stored effect, treating its id as a list
                                // position.
                                adapter.selectedIndex = effectId;
                                effectList.setAdapter(adapter);
                                Intrinsics.checkNotNullExpressionValue(rootView, "inflate(inflater, contai\u2026         }\n        }.root");
                                return rootView;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails. getResourceName turns the numeric id into a readable
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // A missing argument bundle gives tone 0 and effect 0, and getInt also returns 0 for a
        // missing key.
        beatTone = args != null ? args.getInt("beat_tone") : 0;
        Bundle effectArgs = getArguments();
        effectId = effectArgs != null ? effectArgs.getInt("effect_id") : 0;
    }

    /**
     * The fragment's callbacks to its host. onBeatToneChanged fires after beatTone is stored.
     * onEffectSelected fires before effectId is updated.
     */
    public interface EffectDialogListener {
        void onBeatToneChanged(int beatTone);

        void onEffectSelected(RoomType effectType);
    }

    public static final class EffectDialogFactory {
        /**
         * Stores the values as fragment arguments under the keys that onCreate and
         * createContentView read. Android keeps arguments when it re-creates a fragment, so the
         * values survive re-creation.
         */
        public static EffectDialogFragment newInstance(int beatTone, int effectId, boolean isFromDuetRoom) {
            EffectDialogFragment dialog = new EffectDialogFragment();
            Bundle args = new Bundle();
            args.putInt("beat_tone", beatTone);
            args.putInt("effect_id", effectId);
            args.putBoolean("from_duet", isFromDuetRoom);
            dialog.setArguments(args);
            return dialog;
        }
    }
}
