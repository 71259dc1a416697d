/*
 * Dispatches a click to one of three actions by type, each pairing a ViewBinding with its host
 * object. Type 0 toggles a karaoke player's description between three lines and full length. Type
 * 1 moves an effect seek bar to the beat tone plus one. Any other type validates and sends a
 * comment from a CommentBox. Unlike the other listeners, the constructor takes the binding first
 * and the type last.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.layout.CommentBox;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import app.binding.CommentBoxBinding;
import app.binding.KaraokePlayerBinding;
import app.binding.SeekBarPanelBinding;
import app.callback3.ReleaseSignal;
import app.model2.UserProfile2;
import app.ui.view.ViewUtils;
import app.util.ToastUtil;
import effect.EffectDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MultiClickListener implements View.OnClickListener {

    public final ViewBinding binding;

    /**
     * Cast to RecordItemView, EffectDialogFragment or CommentBox, depending on type.
     */
    public final Object host;

    /** Selects which of the click actions below this listener performs. */
    public final int type;

    public MultiClickListener(ViewBinding viewBinding, Object obj, int i) {
        this.type = i;
        this.binding = viewBinding;
        this.host = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                KaraokePlayerBinding karaokePlayerBinding = (KaraokePlayerBinding) this.binding;
                RecordItemView recordItemView = (RecordItemView) this.host;
                Intrinsics.checkNotNullParameter(karaokePlayerBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(recordItemView, "this$0");
                // With no original text and at most three lines, the click passes on to the record
                // item view. A description showing more than three lines collapses to three.
                // Otherwise the text expands; for example, with maxLines 3 and original text held,
                // it gets unlimited lines, its original text back, and the callback is told.
                if (karaokePlayerBinding.txtDescription.getOriginalText() == null && karaokePlayerBinding.txtDescription.getMaxLines() <= 3) {
                    recordItemView.performClick();
                } else if (karaokePlayerBinding.txtDescription.getMaxLines() > 3) {
                    karaokePlayerBinding.txtDescription.setMaxLines(3);
                } else {
                    karaokePlayerBinding.txtDescription.setMaxLines(Integer.MAX_VALUE);
                    EllipsizedTextView ellipsizedTextView = karaokePlayerBinding.txtDescription;
                    ellipsizedTextView.setText(ellipsizedTextView.getOriginalText());
                    RecordItemView.Callback callback = recordItemView.getCallback();
                    if (callback != null) {
                        callback.onTextExpand();
                    }
                }
                break;
            case 1:
                SeekBarPanelBinding seekBarPanelBinding = (SeekBarPanelBinding) this.binding;
                EffectDialogFragment effectDialogFragment = (EffectDialogFragment) this.host;
                int i = EffectDialogFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(seekBarPanelBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(effectDialogFragment, "this$0");
                // For example, a beatTone of 2 sets the progress to 3.
                seekBarPanelBinding.seekBar.setProgress(effectDialogFragment.beatTone + 1);
                break;
            default:
                CommentBoxBinding commentBoxBinding = (CommentBoxBinding) this.binding;
                CommentBox commentBox = (CommentBox) this.host;
                int i2 = CommentBox.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(commentBoxBinding, "$this_run");
                Intrinsics.checkNotNullParameter(commentBox, "this$0");
                int minCommentLength = commentBox.minCommentLength;
                // Length is measured before trimming. With a minimum of 5, "hey" (length 3) shows
                // the toast and keeps the text, but "  hi  " (length 6) passes and sends "hi".
                if (commentBoxBinding.edtComment.getText().length() < minCommentLength) {
                    ToastUtil.showText(ViewUtils.getString(commentBox, R.string.comment_limit_min, Integer.valueOf(minCommentLength)));
                } else {
                    if (commentBox.closeOnSend) {
                        commentBox.focusCommentInput();
                    }
                    CommentBox.InputCallback callback2 = commentBox.callback;
                    if (callback2 != null) {
                        // The tagged user is taken and cleared from the box so it goes with this
                        // comment only; this happens only when a callback is set.
                        UserProfile2 taggedUser = commentBox.taggedUser;
                        if (taggedUser != null) {
                            commentBox.setTaggedUser(null);
                        } else {
                            taggedUser = null;
                        }
                        CommentBox.InputCallback.CallbackDefaults.onSend(callback2, taggedUser, StringsKt.trim(commentBoxBinding.edtComment.getText().toString()).toString(), null, 4);
                    }
                    // The input clears after any accepted comment, even when no callback is set.
                    commentBoxBinding.edtComment.getText().clear();
                }
                break;
        }
    }
}
