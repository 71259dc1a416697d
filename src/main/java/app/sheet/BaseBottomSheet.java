/*
 * Provides a dialog fragment base that wraps subclass content in an animated bottom sheet layout
 * and sends every dismissal through that layout's hide animation. onCreateView inflates the shared
 * frame and gives the layout a hidden callback and a ready callback. It copies the swipe and
 * height settings into the layout, then adds the subclass view from createContentView inside a
 * clipped rounded frame. Back presses, hideSheet and dismissAllowingStateLoss all start the hide
 * animation. When the animation ends, the hidden callback uses hideRequested and the saved-state
 * flag to choose between a normal dismiss and a state-loss dismiss.
 */
package app.sheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import app.binding.BottomSheetBinding;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.dialog.bottom.BottomSheetDialogLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import presenter.callbacks.ViewTask;

public abstract class BaseBottomSheet extends DialogFragment {
    /**
     * The height and swipe settings are copied into the layout only in onCreateView, so they must
     * be set before the view is created. They survive recreation through onSaveInstanceState and
     * onCreate.
     */
    public float defaultHeightSpec;
    public float maximumHeightSpec;
    /**
     * Set to true by dismissAllowingStateLoss and to false by hideSheet. The hidden callback reads
     * it to choose the state-loss dismiss path.
     */
    public boolean hideRequested;
    public boolean contentSwipeable;
    /**
     * Set by the ready callback. whenReady reads it to decide whether to queue an action, and the
     * shown code only ever sets it to true.
     */
    public boolean isReady;
    /**
     * Holds at most one pending action. The ready callback runs it once and then puts the empty
     * action back, so a later ready signal does not repeat it.
     */
    public Function0<Unit> readyAction = EmptyReadyAction.INSTANCE;
    public Function0<Unit> dismissAction = EmptyDismissAction.INSTANCE;

    /**
     * Subclasses return true to handle the back press themselves. When this returns false, the
     * dialog hides the sheet with its animation.
     */
    public boolean consumeBackPress() {
        return false;
    }

    /**
     * Called from onCreateView each time the view is created. The returned view is placed inside
     * the rounded content frame of the shared layout.
     */
    public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public final void setDismissAction(Function0<Unit> action) {
        this.dismissAction = action;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the values written by onSaveInstanceState. On first creation the fields keep
        // whatever was assigned earlier, which defaults to false and 0.
        if (savedInstanceState != null) {
            this.contentSwipeable = savedInstanceState.getBoolean("content_swipeable");
            this.defaultHeightSpec = savedInstanceState.getFloat("default_height_spec");
            this.maximumHeightSpec = savedInstanceState.getFloat("maximum_height_spec");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final BottomSheetBinding inflate = BottomSheetBinding.bind(inflater.inflate(R.layout.bottom_sheet_base, container, false));
        // Runs once the hide animation of the sheet has finished
        final class HiddenAction extends Lambda<Unit> implements Function0<Unit> {
            public HiddenAction() {
                super(0);
            }

            @Override
            public final Unit invoke() {
                BaseBottomSheet baseBottomSheet = BaseBottomSheet.this;
                // A normal dismiss is used only when no state-loss dismiss was requested and the
                // state is not yet saved. Otherwise dismissSheet performs a state-loss dismiss.
                if (!baseBottomSheet.hideRequested && !baseBottomSheet.isStateSaved()) {
                    BaseBottomSheet.this.dismiss();
                } else {
                    BaseBottomSheet.this.dismissSheet();
                }
                return Unit.INSTANCE;
            }
        }
        inflate.dialogLayout.setHiddenAction$app_kakaRelease(new HiddenAction());
        final class ReadyAction extends Lambda<Unit> implements Function0<Unit> {
            public ReadyAction() {
                super(0);
            }

            @Override
            public final Unit invoke() {
                BaseBottomSheet baseBottomSheet = BaseBottomSheet.this;
                // The flag is set before the action runs, so a whenReady call made from inside the
                // action returns true and is not queued.
                baseBottomSheet.isReady = true;
                baseBottomSheet.readyAction.invoke();
                baseBottomSheet.readyAction = EmptyReadyAction.INSTANCE;
                return Unit.INSTANCE;
            }
        }
        inflate.dialogLayout.setReadyAction$app_kakaRelease(new ReadyAction());
        inflate.dialogLayout.setContentZoneSwipeable$app_kakaRelease(this.contentSwipeable);
        inflate.dialogLayout.setDefaultHeightSpec$app_kakaRelease(this.defaultHeightSpec);
        inflate.dialogLayout.setMaximumHeightSpec$app_kakaRelease(this.maximumHeightSpec);
        inflate.contentFrame.addView(createContentView(inflater, container, savedInstanceState));
        // Clipping to this outline is what gives the content frame its rounded corners.
        inflate.contentFrame.setOutlineProvider(new RoundedOutlineProvider());
        inflate.contentFrame.setClipToOutline(true);
        BottomSheetDialogLayout root = inflate.root;
        return root;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("content_swipeable", this.contentSwipeable);
        outState.putFloat("default_height_spec", this.defaultHeightSpec);
        outState.putFloat("maximum_height_spec", this.maximumHeightSpec);
    }

    @Override
    public void onStart() {
        super.onStart();
        final View view = getView();
        final BottomSheetDialogLayout bottomSheetDialogLayout = view instanceof BottomSheetDialogLayout ? (BottomSheetDialogLayout) view : null;
        if (bottomSheetDialogLayout != null) {
            // Posted to the layout's queue, so the task runs later on the UI thread rather than
            // inside onStart.
            bottomSheetDialogLayout.post(new ViewTask(2, bottomSheetDialogLayout));
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context requireContext = requireContext();
        return new Dialog(requireContext, R.style.BottomDialogTheme) {
            @Override
            public void onCreate(Bundle savedInstanceState2) {
                super.onCreate(savedInstanceState2);
                Window window2 = getWindow();
                View decorView = window2 != null ? window2.getDecorView() : null;
                if (decorView != null) {
                    decorView.setSystemUiVisibility(1280);
                }
            }

            @Override
            public void onBackPressed() {
                // super.onBackPressed is never called, so back never cancels the dialog directly.
                // The dialog closes only through the hide animation, and back does nothing if the
                // view is not the sheet layout.
                if (!BaseBottomSheet.this.consumeBackPress()) {
                    final BaseBottomSheet baseBottomSheet = BaseBottomSheet.this;
                    View view = baseBottomSheet.getView();
                    BottomSheetDialogLayout bottomSheetDialogLayout = view instanceof BottomSheetDialogLayout ? (BottomSheetDialogLayout) view : null;
                    if (bottomSheetDialogLayout != null) {
                        bottomSheetDialogLayout.hide();
                    }
                }
            }
        };
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs the caller's action on each dismissal that reaches the fragment. The default action
        // does nothing.
        this.dismissAction.invoke();
    }

    public final void hideSheet() {
        // Clearing the flag makes the hidden callback attempt a normal dismiss once the animation
        // ends.
        this.hideRequested = false;
        View view = getView();
        BottomSheetDialogLayout bottomSheetDialogLayout = view instanceof BottomSheetDialogLayout ? (BottomSheetDialogLayout) view : null;
        if (bottomSheetDialogLayout != null) {
            bottomSheetDialogLayout.hide();
        }
    }

    @Override
    public final void dismissAllowingStateLoss() {
        // This override does not dismiss at once; it records the request and animates the sheet
        // away. The actual dismissal happens in dismissSheet, and with no sheet view nothing is
        // dismissed.
        this.hideRequested = true;
        View view = getView();
        BottomSheetDialogLayout bottomSheetDialogLayout = view instanceof BottomSheetDialogLayout ? (BottomSheetDialogLayout) view : null;
        if (bottomSheetDialogLayout != null) {
            bottomSheetDialogLayout.hide();
        }
    }

    public final void dismissSheet() {
        // Calls the inherited implementation directly. Calling the override here would start the
        // hide animation again instead of dismissing.
        super.dismissAllowingStateLoss();
    }

    /**
     * Returns true when the layout is already ready; in that case the action is neither stored nor
     * run, so the caller must run it. Otherwise it replaces any earlier queued action.
     */
    public final boolean whenReady(Function0<Unit> action) {
        boolean ready = this.isReady;
        if (!ready) {
            this.readyAction = action;
        }
        return ready;
    }
}
