/*
 * A comment input bar that measures and places its own children: an avatar, a text field, a send
 * or sticker button, an optional mention row with a close button, a sticker grid below, and a
 * message that replaces all of these while blocked. Views come from a lazily created binding. A
 * Choreographer-driven InputAnimator eases avatarProgress and sendProgress between 0 and 1, and
 * onMeasure and onLayout read both values, so each animation frame changes the field's width and
 * offset. Text watchers, the tagged user, the avatar and the sticker setting all call restart on
 * the animator so it picks new targets. The host pushes a height through setCommentState, which
 * sets the background, the sticker panel height and the cursor, and it receives sends and panel
 * toggles through InputCallback.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.click.StickerImage;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.edittext.EnterActionEditText;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import app.duet.binding.CommentBoxAdapterFactory;
import app.duet.binding.CommentBoxBindingFactory;
import app.duet.binding.CommentBoxTouchListener;

import app.ui.callbacks.ClickHandler;
import app.ui.callbacks.EaseOutInterpolator;

import app.binding.CommentBoxBinding;

import app.ui.view.SendActionListener;
import app.ui.view.ViewUtils;

import app.kotlin.g_2;
import kotlin.Unit;

import app.media.AvatarLoaderKt;
import app.media.RemoteConfigManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.ui.binding.CommentClickListener;
import app.ui.binding.DialogClickListener;
import app.ui.binding.MultiClickListener;

import app.model2.UserProfile2;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import app.sticker.StickerAdapter;
import app.sticker.StickerItemDecoration;

import app.util.Dimens;
import app.util.ToastUtil;

public final class CommentBox extends FrameLayout {
    public static final int INITIAL_STATE = 0;

    public CommentBox(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Pixel sizes read once from dimension resources when the view is constructed; onMeasure and
     * onLayout both combine them, so changing one resource moves both passes.
     */
    public final int lineThickness = ViewUtils.dimenPx( this, R.dimen.dialog_comment_line_thickness);
    public final int mentionHeight = ViewUtils.dimenPx( this,R.dimen.dialog_comment_mention_height);
    public final int closeMargin = ViewUtils.dimenPx( this,R.dimen.dialog_comment_close_margin);
    public final int footerHeight = ViewUtils.dimenPx( this,R.dimen.dialog_comment_footer_height);
    public final int boxPadding = ViewUtils.dimenPx( this,R.dimen.dialog_comment_box_padding);
    public final int avatarSize = ViewUtils.dimenPx( this,R.dimen.dialog_comment_avatar_size);
    public final int avatarTextSpacing = ViewUtils.dimenPx( this,R.dimen.dialog_comment_avatar_text);
    public final int sendButtonSize = ViewUtils.dimenPx( this,R.dimen.dialog_comment_text_send);
    public final int sendMargin = ViewUtils.dimenPx( this,R.dimen.dialog_comment_send_margin);
    /**
     * Receives sends and sticker panel toggles; it stays null until setCallback, and each call
     * site here checks for null before using it.
     */
    public InputCallback callback;
    /**
     * When true, picking a sticker closes the sticker panel through focusCommentInput before the
     * send callback runs.
     */
    public boolean closeOnSend;
    /**
     * Last offset stored by setCommentState; only an offset of exactly 1.0 triggers its settle
     * step.
     */
    public float keyboardOffset;
    /**
     * Height stored by setCommentState; a positive value shows the background and makes the
     * sticker toggle hide or show the keyboard instead of the background.
     */
    public int commentPosition;
    /**
     * Last positive position seen with offset 1.0; while it is zero, getCommentHeight falls back
     * to a size based on the screen.
     */
    public int lastPosition;
    public StickerAdapter stickerAdapter = new StickerAdapter();
    public final g_2 inputAnimatorLazy = b0.a_2.f(new CommentBoxAdapterFactory(this));
    public final g_2 bindingLazy = b0.a_2.f(new CommentBoxBindingFactory(this));
    /**
     * True while the sticker grid is open; changed only through setStickerActive.
     */
    public boolean stickerActive;
    /**
     * Both progress values run from 0 to 1 and are written only by applyAvatarProgress and
     * applySendProgress; avatarProgress sets the avatar alpha and how far the field shifts right,
     * sendProgress sets the send alpha and how much the field shrinks.
     */
    public float avatarProgress;
    public float sendProgress;
    /**
     * Lets the sticker button take the send button's slot while the text is blank; the animator
     * also keeps showSend true while it is set.
     */
    public boolean stickerEnabled;
    /**
     * Both limits are read from remote config once at construction and cast from long to int;
     * maxCommentLength caps the text in the after-change watcher.
     */
    public int minCommentLength = (int) RemoteConfigManager.Companion.getInstance().getLong("min_comment_length");
    public int maxCommentLength = (int) RemoteConfigManager.Companion.getInstance().getLong("max_comment_length");
    public UserProfile2 taggedUser = null;
    public final float getKeyboardOffset() {
        return this.keyboardOffset;
    }

    /**
     * With stickers enabled and blank text, the sticker button takes the send slot; in every other
     * case, including enabled with text already typed, send is shown and sticker hidden. The flag
     * is stored either way and the animator restarted so showSend is recomputed.
     */
    public final void setStickerEnable(boolean isEnable) {
        final CommentBoxBinding binding = getBinding();
        Editable text;
        if (isEnable){
            text = binding.edtComment.getText();
            if (text == null || kotlin.text.StringsKt.isBlank(text)) {
                ZoomableImageView btnSend = binding.btnSend;
                ViewUtils.hide(btnSend);

                ZoomableImageView btnSticker = binding.btnSticker;
                ViewUtils.show(btnSticker);
                this.stickerEnabled = isEnable;

                getInputAnimator().restart();
                return;
            }
        }

        ZoomableImageView btnSend3 = binding.btnSend;
        ViewUtils.show(btnSend3);

        ZoomableImageView btnSticker3 = binding.btnSticker;
        ViewUtils.hide(btnSticker3);
        this.stickerEnabled = isEnable;

        getInputAnimator().restart();

    }

    public final UserProfile2 getTaggedUser() {
        return this.taggedUser;
    }

    /**
     * Builds the mention line as the mention_who string followed by the display name, with one
     * span over the whole name; null hides the line and its close button instead. The animator
     * restart follows because showAvatar checks the mention view.
     */
    public final void setTaggedUser(UserProfile2 userProfile2) {
        final CommentBoxBinding binding = getBinding();
        TextView txtMention;
        SpannableStringBuilder builder;
        if (userProfile2 != null) {
            builder = new SpannableStringBuilder();
            builder.append(ViewUtils.getStringRes(this,R.string.mention_who));
            SpannableString mentionPart = new SpannableString(userProfile2.getDisplayName());
            mentionPart.setSpan(new TypefaceSpan((String) null) {
                @Override
                public void updateDrawState(TextPaint textPaint) {
                    // The theme font and color are read each time the span is drawn.
                    textPaint.setTypeface(ViewUtils.getThemeFont(CommentBox.this, R.attr.fontMedium));
                    textPaint.setColor(ViewUtils.getThemeColor(CommentBox.this, R.attr.colorTextCommentMention));
                }
            }, 0, mentionPart.length(), 17);
            builder.append(mentionPart);
            TextView txtMention2 = binding.txtMention;
            txtMention2.setText(builder);
            EllipsizedTextView txtMention3 = binding.txtMention;
            ViewUtils.show(txtMention3);
            ImageView btnClose2 = binding.btnClose;
            ViewUtils.show(btnClose2);
        } else {
            txtMention = binding.txtMention;
            ViewUtils.hide(txtMention);
            ImageView btnClose3 = binding.btnClose;
            ViewUtils.hide(btnClose3);
        }
        this.taggedUser = userProfile2;
        getInputAnimator().restart();
    }

    public final void setUnsentComment(String str) {
        getBinding().edtComment.setText(str);
    }

    /**
     * The binding is created on first access; every view lookup in this class goes through here.
     */
    private final CommentBoxBinding getBinding() {
        return (CommentBoxBinding)this.bindingLazy.a();
    }

    /**
     * Static accessors give code outside the class the private binding and animator.
     */
    public static final CommentBoxBinding bindingOf(CommentBox commentBox) {
        return commentBox.getBinding();
    }

    public static final InputAnimator inputAnimatorOf(CommentBox commentBox) {
        return commentBox.getInputAnimator();
    }

    public final void setCallback(InputCallback inputCallback) {
        this.callback = inputCallback;
    }

    /**
     * Height of the sticker grid while it is open, otherwise the current commentPosition. Example
     * with no stored keyboard height: a 1080x2000 screen gives min(1080, 1000) minus a 150 px
     * footer, so 850.
     */
    public final int getCommentHeight() {
        if (this.stickerActive) {
            if (this.lastPosition != 0) {
                return this.lastPosition;
            }
            // Without a known keyboard height the sticker panel takes the screen width, capped at half the height.
            int screenWidth = Dimens.screenWidth;
            int halfHeight = Dimens.screenHeight / 2;
            return (screenWidth > halfHeight ? halfHeight : screenWidth) - this.footerHeight;
        }
        return this.commentPosition;
    }

    public final void setCloseOnSend(boolean z) {
        this.closeOnSend = z;
    }

    @Override
    public void setEnabled(boolean isEnable) {
        getBinding().btnSticker.setZoomable(isEnable);
        getBinding().btnSticker.setEnabled(isEnable);
        getBinding().edtComment.setEnabled(isEnable);
        super.setEnabled(isEnable);
    }

    public final void setHintMessage(int hintRes) {
        getBinding().edtComment.setHint(hintRes);
    }

    /**
     * Moves the box down by a fraction of footerHeight: 0.5 with a 150 px footer translates it 75
     * px, and 0 puts it back.
     */
    public final void setPositionPercentage(float positionOffset) {
        setTranslationY(positionOffset * this.footerHeight);
    }

    /**
     * Created on first use, so the first restart builds it.
     */
    private final InputAnimator getInputAnimator() {
        return (InputAnimator)this.inputAnimatorLazy.a();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Removing the pending frame callback stops the animator from running on a detached view,
        // and zeroing both times makes the next doFrame pick fresh targets.
        InputAnimator inputAnimator = getInputAnimator();
        Choreographer.getInstance().removeFrameCallback(inputAnimator);
        inputAnimator.startTime = 0L;
        inputAnimator.endTime = 0L;
        super.onDetachedFromWindow();
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onFinishInflate() {
        super.onFinishInflate();
        final CommentBoxBinding binding = getBinding();
        binding.edtComment.setRawInputType(1);
        binding.edtComment.setOnTouchListener(new CommentBoxTouchListener(binding));
        EnterActionEditText edtComment = binding.edtComment;
        // Runs on each text change; when the text becomes blank the animator restarts so the
        // avatar and send button can move to their empty-text states.
        final class TextChangeHandler extends Lambda<Unit> implements Function4<CharSequence, Integer, Integer, Integer, Unit> {
            TextChangeHandler() {
                super(4);
            }

            @Override
            public Unit invoke(CharSequence charSequence, Integer start, Integer before, Integer count) {
                if (charSequence == null || kotlin.text.StringsKt.isBlank(charSequence)) {
                    getInputAnimator().restart();
                }
                return Unit.INSTANCE;
            }
        }
        ViewUtils.addTextWatcher(edtComment, new TextChangeHandler(), null, null, 6);
        EnterActionEditText edtComment2 = binding.edtComment;
        // After each edit: restarts the animator on blank text, enforces maxCommentLength, and
        // swaps the send and sticker buttons while the field is focused and stickers are enabled.
        final class AfterTextChangedHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            AfterTextChangedHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                CharSequence editable = (Editable) o;
                // z starts true and stays true only for null or blank text; the later swap check
                // reuses it, and since that check can only clear it, it gives the same answer.
                boolean z = true;
                if (editable != null) {
                    if (!kotlin.text.StringsKt.isBlank(editable)) {
                        z = false;
                    }
                }
                if (z) {
                    getInputAnimator().restart();
                }

                int length = editable != null ? editable.length() : 0;
                // Example: with a limit of 200, a paste that reaches 205 characters shows the
                // limit toast, cuts the text to its first 200 characters and puts the cursor back
                // at the end.
                if (length > maxCommentLength) {
                    ToastUtil.showText(ViewUtils.getStringRes(CommentBox.this, R.string.comment_limit_max, Integer.valueOf(maxCommentLength)));
                    binding.edtComment.setText(binding.edtComment.getText().subSequence(0, maxCommentLength));
                    binding.edtComment.setSelection(binding.edtComment.getText().length());
                }
                EnterActionEditText edtComment = binding.edtComment;
                // The swap only happens in a focused field, so an unfocused box keeps whichever
                // button it shows.
                if (ViewUtils.isFocused(edtComment) && stickerEnabled) {
                    if (editable != null) {
                        if (!kotlin.text.StringsKt.isBlank(editable)) {
                            z = false;
                        }
                    }
                    if (z) {
                        ZoomableImageView btnSend = binding.btnSend;
                        ViewUtils.hide(btnSend);

                        ZoomableImageView btnSticker = binding.btnSticker;
                        ViewUtils.show(btnSticker);
                    } else {
                        ZoomableImageView btnSend2 = binding.btnSend;
                        ViewUtils.show(btnSend2);

                        ZoomableImageView btnSticker2 = binding.btnSticker;
                        ViewUtils.hide(btnSticker2);
                    }
                }


                return Unit.INSTANCE;
            }
        }
        ViewUtils.addTextWatcher(edtComment2, null, null, new AfterTextChangedHandler(), 3);


        EnterActionEditText edtComment3 = binding.edtComment;
        // The keyboard's enter action goes through EnterKeyHandler.
        ViewUtils.setEditorActionListener(edtComment3, new SendActionListener(new EnterKeyHandler(binding)));
        binding.btnSend.setOnClickListener(new MultiClickListener(binding, this, 2));
        binding.btnSticker.setOnClickListener(new DialogClickListener(2, this,binding));
        binding.btnClose.setOnClickListener(new ClickHandler(6,this));
        OverScrollableRecyclerView lstSticker = binding.lstSticker;
        int horizontalMargin = ViewUtils.dimenPx(lstSticker,R.dimen.dialog_comment_sticker_margin_horizontal);
        int imageSize = ViewUtils.dimenPx(lstSticker, R.dimen.dialog_comment_sticker_size);
        // Column count is the screen width divided by one cell, a sticker plus its margin on both
        // sides, rounded. Example: width 1080, margin 12, sticker 96 gives 1080 / 120 = 9 columns.
        final int columns = Math.round(((float) Resources.getSystem().getDisplayMetrics().widthPixels) / (2.0f * ((float) horizontalMargin) + ((float) imageSize)));
        // Items of view type 0 span the whole row, type 1 takes one cell, and any other type gets
        // 0.
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int position) {
                int type = CommentBox.this.stickerAdapter.getItemViewType(position);
                if (type != 0) {
                    return type != 1 ? 0 : 1;
                } else {
                    return columns;
                }
            }
        };
        Context context = lstSticker.getContext();
        OverScrollableRecyclerView.GridLayoutManager gridLayoutManager = new OverScrollableRecyclerView.GridLayoutManager(context, columns);
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        lstSticker.setLayoutManager(gridLayoutManager);
        StickerAdapter stickerAdapter = this.stickerAdapter;
        // Picking a sticker sends it at once: the tagged user is captured, cleared from the box,
        // and sent with the picked index while the text argument stays null. Without a callback
        // only the closeOnSend step runs.
        stickerAdapter.listener = new StickerAdapter.StickerAdapterListener() {
            @Override
            public final void setIndex(int num) {
                if (closeOnSend) {
                    focusCommentInput();
                }
                InputCallback inputCallback = callback;
                if (inputCallback != null) {
                    UserProfile2 userProfile2 = taggedUser;
                    if (userProfile2 != null) {
                        setTaggedUser(null);
                    } else {
                        userProfile2 = null;
                    }
                    // Mask 2 nulls just the text argument, so this becomes onSend(user, null,
                    // num).
                    InputCallback.CallbackDefaults.onSend(inputCallback, userProfile2, null, Integer.valueOf(num), 2);
                }

            }
        };
        lstSticker.setAdapter(stickerAdapter);
        Context context2 = lstSticker.getContext();
        // The decoration gets the same span lookup and column count as the layout manager, so its
        // spacing follows the same grid.
        lstSticker.addItemDecoration(new StickerItemDecoration(context2, spanSizeLookup, columns));
        setOnClickListener(new CommentClickListener(2, binding));

    }


    /**
     * Acts only on a real change, so onStickerToggled fires once per switch. Opening tints the
     * button, scrolls the grid to the top and shows it, then hides the keyboard if commentPosition
     * is positive or shows the background otherwise. Closing collapses the grid and either shows
     * the keyboard or hides the background.
     */
    private final void setStickerActive(boolean active) {
        CommentBoxBinding binding = getBinding();
        if (this.stickerActive != active) {
            this.stickerActive = active;
            ImageView imageView = binding.btnSticker;
            if (active) {
                imageView.setColorFilter(ViewUtils.getThemeColor(this, R.attr.colorTextAction));
                binding.lstSticker.scrollToPosition(0);
                OverScrollableRecyclerView lstSticker = binding.lstSticker;
                ViewUtils.show(lstSticker);
                if (this.commentPosition > 0) {
                    EnterActionEditText edtComment = binding.edtComment;
                    ViewUtils.hideKeyboard(edtComment);
                } else {
                    View vieBackground = binding.vieBackground;
                    ViewUtils.show(vieBackground);
                }
            } else {
                imageView.setColorFilter(ViewUtils.getThemeColor(this, R.attr.colorTextHint));
                OverScrollableRecyclerView lstSticker2 = binding.lstSticker;
                ViewUtils.collapse(lstSticker2);
                if (this.commentPosition > 0) {
                    EnterActionEditText edtComment2 = binding.edtComment;
                    ViewUtils.showKeyboard(edtComment2);
                } else {
                    View vieBackground2 = binding.vieBackground;
                    ViewUtils.hide(vieBackground2);
                }
            }
            InputCallback inputCallback = this.callback;
            if (inputCallback != null) {
                inputCallback.onStickerToggled(active);
            }
        }
    }

    /**
     * Closes the sticker panel if it is open; otherwise hides the keyboard when commentPosition is
     * positive. It never requests focus itself.
     */
    public final void focusCommentInput() {
        if (this.stickerActive) {
            setStickerActive(false);
        } else if (this.commentPosition > 0) {
            EnterActionEditText edtComment = getBinding().edtComment;
            ViewUtils.hideKeyboard(edtComment);
        }
    }

    /**
     * Blocking hides the avatar, field and both buttons, shows the message, runs the close
     * button's click listener, closes the panel or keyboard and locks input; onMeasure and
     * onLayout switch to the message-only layout once txtBlock is shown. Unblocking shows the
     * avatar, field and sticker button again, hides the message and unlocks input.
     */
    public final void setBlocked(int messageRes, boolean isEnable) {
        final CommentBoxBinding binding = getBinding();
        if (isEnable) {
            View[] inputViews = new View[]{binding.rivAvatar, binding.edtComment, binding.btnSend, binding.btnSticker};
            for (int index = 0; index < inputViews.length; index++) {
                ViewUtils.hide(inputViews[index]);
            }
            binding.txtBlock.setText(messageRes);
            binding.btnClose.performClick();
            EllipsizedTextView txtBlock = binding.txtBlock;
            ViewUtils.show(txtBlock);
            focusCommentInput();
            ViewUtils.lockInput(this);
        } else {
            View[] inputViews = new View[]{binding.rivAvatar, binding.edtComment, binding.btnSticker};
            for (int index = 0; index < inputViews.length; index++) {
                ViewUtils.show(inputViews[index]);
            }
            EllipsizedTextView txtBlock2 = binding.txtBlock;
            ViewUtils.hide(txtBlock2);
            ViewUtils.unlockInput(this);
        }
    }

    /**
     * Loads the avatar through Glide from the given user data and shows it; the restart follows
     * because showAvatar requires a visible avatar.
     */
    public final void setUserAvatar(String userId, String userName, String nickName, boolean z) {
        int i = AvatarLoaderKt.ZERO_VALUE;
        RequestManager httpRequestManager = Glide.with(this);
        RoundedImageView imageView = getBinding().rivAvatar;
        ViewUtils.show(imageView);
        AvatarLoaderKt.loadAvatarWithInfo(httpRequestManager,userId, userName,nickName,z,imageView);
        getInputAnimator().restart();
    }


    /**
     * While the block message is shown only the line, background and message are placed. Otherwise
     * the mention row goes first when present, then the avatar, field and right-hand button at one
     * shared offset, and the grid at the bottom right of the whole box.
     */
    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        CommentBoxBinding binding = getBinding();
        View boxLine = binding.boxLine;
        ViewUtils.layoutTopLeft(boxLine, 0, 0);
        View vieBackground = binding.vieBackground;
        ViewUtils.layoutTopLeft(vieBackground, 0, 0);
        EllipsizedTextView txtBlock = binding.txtBlock;
        int left2;
        int topPadding;
        int right;
        if (ViewUtils.isShown(txtBlock)) {
            EllipsizedTextView txtBlock2 = binding.txtBlock;
            ViewUtils.layoutTopLeft(txtBlock2, 0, 0);
            return;
        }
        topPadding = 0;
        final EllipsizedTextView txtMention = binding.txtMention;
        if (ViewUtils.isShown(txtMention)) {
            right = boxPadding;
            int top = topPadding + right;
            EllipsizedTextView txtMention2 = binding.txtMention;
            ViewUtils.layoutTopLeft(txtMention2, 0, top);

            left2 =top + binding.txtMention.getMeasuredWidth();
            ImageView btnClose = binding.btnClose;
            ViewUtils.layoutTopLeft(btnClose, 0,left2);
        }
        right = boxPadding;
        // Bottom of the input row. Example: height 1200, comment height 900, footer 150, avatar 100
        // gives 1200 - 900 - 25 = 275.
        left2 = (getMeasuredHeight() - getCommentHeight()) - ((this.footerHeight - this.avatarSize) / 2);
        RoundedImageView rivAvatar = binding.rivAvatar;
        ViewUtils.setOffset(rivAvatar, left2,right);
        // The field starts after boxPadding and moves right by the avatar and spacing scaled by
        // avatarProgress: avatar 100, spacing 16 and progress 0.5 shift it 58 px further.
        right += (int) (((float) (this.avatarSize + this.avatarTextSpacing)) * this.avatarProgress);
        EnterActionEditText edtComment = binding.edtComment;
        ViewUtils.setOffset(edtComment, left2,right);
        ZoomableImageView btnSend = binding.btnSend;
        if (ViewUtils.isShown(btnSend)) {
            // Send and sticker use the same slot at the right edge, inset by sendMargin.
            right = getMeasuredWidth() - this.sendMargin;
            ZoomableImageView btnSend2 = binding.btnSend;
            ViewUtils.layoutBottomRight(btnSend2,left2,right);
        }
        ZoomableImageView btnSticker = binding.btnSticker;
        if (ViewUtils.isShown(btnSticker)) {
            right = getMeasuredWidth() - this.sendMargin;
            ZoomableImageView btnSticker2 = binding.btnSticker;
            ViewUtils.layoutBottomRight(btnSticker2,left2, right);
        }
        OverScrollableRecyclerView lstSticker = binding.lstSticker;
        // The grid is anchored to the full measured height and width, so it fills the space below
        // the input row.
        ViewUtils.layoutBottomRight(lstSticker, getMeasuredHeight(),getMeasuredWidth());
    }

    /**
     * Width is always the given size. Height is the padding around the avatar (footerHeight -
     * avatarSize), plus the mention row if shown, plus the field and the grid; while blocked it is
     * just footerHeight. Example: footer 150, avatar 100, mention 60, field 80, grid 850 gives 60
     * + 25 + 80 + 850 = 1015.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int i2s = View.MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = this.footerHeight - this.avatarSize;
        CommentBoxBinding binding = getBinding();
        View boxLine = binding.boxLine;
        ViewUtils.measureExactly(boxLine, i2s, 1073741824,this.lineThickness,1073741824);
        EllipsizedTextView txtBlock = binding.txtBlock;
        int i3;
        if (ViewUtils.isShown(txtBlock)) {
            EllipsizedTextView txtBlock2 = binding.txtBlock;
            ViewUtils.measureExactly(txtBlock2, i2s, 1073741824, this.footerHeight, 1073741824);
            i3 = this.footerHeight;
        } else {
            final EllipsizedTextView txtMention = binding.txtMention;
            if (ViewUtils.isShown(txtMention)) {
                EllipsizedTextView txtMention2 = binding.txtMention;
                // The mention text leaves room for padding, the close margin and a square close
                // button of mentionHeight.
                ViewUtils.measureExactly(txtMention2,((i2s - this.boxPadding) -this.closeMargin) -this.mentionHeight, 1073741824, this.mentionHeight,1073741824);
                ImageView btnClose = binding.btnClose;
                ViewUtils.measureExactly(btnClose, this.mentionHeight, 1073741824, this.mentionHeight, 1073741824);
                measuredHeight = this.mentionHeight + (measuredHeight / 2);
            }
            RoundedImageView rivAvatar = binding.rivAvatar;
            ViewUtils.measureExactly(rivAvatar,this.avatarSize, 1073741824,this.avatarSize, 1073741824);
            // Example: width 1080, padding 20, avatar 100, spacing 16, send 40, margin 12 and both
            // progress values at 1 give 1080 - 20 - 116 - 20 - 132 = 792; at 0 both terms drop and
            // the field is 1040. The height is left to the field's own content.
            EnterActionEditText edtComment = binding.edtComment;
            // The input shrinks as the avatar and the send button fade in.
            ViewUtils.measureExactly(edtComment, (int) (i2s - this.boxPadding - this.avatarProgress * (this.avatarTextSpacing + this.avatarSize) - this.boxPadding - this.sendProgress * (this.avatarSize + this.sendButtonSize + this.sendMargin - this.boxPadding)), 1073741824, 0, 0);
            int measuredHeight2 = measuredHeight + binding.edtComment.getMeasuredHeight();
            ZoomableImageView btnSend = binding.btnSend;
            if (ViewUtils.isShown(btnSend)) {
                ZoomableImageView btnSend2 = binding.btnSend;
                ViewUtils.measureExactly(btnSend2,this.avatarSize, 1073741824, this.avatarSize, 1073741824);
            }
            ZoomableImageView btnSticker = binding.btnSticker;
            if (ViewUtils.isShown(btnSticker)) {
                ZoomableImageView btnSticker2 = binding.btnSticker;
                ViewUtils.measureExactly(btnSticker2,this.avatarSize, 1073741824, this.avatarSize, 1073741824);
            }
            OverScrollableRecyclerView lstSticker = binding.lstSticker;
            // The grid is measured at getCommentHeight with no visibility check, and its measured
            // height is added to the box height.
            ViewUtils.measureExactly(lstSticker, i2s,  1073741824, getCommentHeight(),1073741824);
            i3 = measuredHeight2 + binding.lstSticker.getMeasuredHeight();
        }
        View vieBackground = binding.vieBackground;
        // The background is sized to the whole box so it sits behind every child.
        ViewUtils.measureExactly(vieBackground, i2s,  1073741824, i3,1073741824);
        setMeasuredDimension(i2s, i3);
    }

    // Bit 2 of the mask selects the default offset, bit 4 applies the new height.
    public static void setCommentState(CommentBox commentBox, int position, float keyboardOffset, int i) {
        boolean animate;
        if ((i & 2) != 0) {
            keyboardOffset = 1.0f;
        }
        if ((i & 4) != 0) {
            animate = true;
        } else {
            animate = false;
        }
        if (commentBox.commentPosition != position) {
            if (animate) {
                commentBox.commentPosition = position;
                commentBox.keyboardOffset = keyboardOffset;
                if (!commentBox.stickerActive) {
                    View vieBackground = commentBox.getBinding().vieBackground;
                    if (position > 0) {
                        ViewUtils.show(vieBackground);
                    } else {
                        ViewUtils.hide(vieBackground);
                    }
                    commentBox.requestLayout();
                }
            }
            if (keyboardOffset == 1.0f) {
                if (position > 0) {
                    commentBox.lastPosition = position;
                    if (animate) {
                        commentBox.setStickerActive(false);
                    }
                    commentBox.getBinding().edtComment.setSelection(commentBox.getBinding().edtComment.getText().length());
                } else {
                    commentBox.getBinding().edtComment.clearFocus();
                }
            }
        }
    }

    /**
     * The equality check skips redundant layout passes; a new value sets the avatar alpha and
     * requests layout because onMeasure and onLayout read it.
     */
    public static final void applyAvatarProgress(CommentBox commentBox, float avatarProgress) {
        if (!(commentBox.avatarProgress == avatarProgress)) {
            commentBox.avatarProgress = avatarProgress;
            commentBox.getBinding().rivAvatar.setAlpha(avatarProgress);
            commentBox.requestLayout();
        }
    }

    /**
     * Same pattern for the send button: alpha plus a layout pass, skipped when the value is
     * unchanged.
     */
    public static final void applySendProgress(CommentBox commentBox, float sendProgress) {
        if (!(commentBox.sendProgress == sendProgress)) {
            commentBox.sendProgress = sendProgress;
            commentBox.getBinding().btnSend.setAlpha(sendProgress);
            commentBox.requestLayout();
        }
    }

    /**
     * Host side of the box: receives a send with optional user, text and sticker number, and each
     * open or close of the sticker panel.
     */
    public interface InputCallback {
        void onSend(UserProfile2 userProfile2, String str, Integer num);

        void onStickerToggled(boolean show);

        final class CallbackDefaults {
            /**
             * Bits 1, 2 and 4 null out the user, text and number in turn; mask 2 keeps the user
             * and number and drops the text.
             */
            public static void onSend(InputCallback inputCallback, UserProfile2 userProfile2, String str, Integer num, int i) {
                inputCallback.onSend((i & 1) != 0 ? null : userProfile2, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : num);
            }
        }

    }

    /**
     * forceDark applies fixed colors to the background, line and field; false leaves the current
     * colors. In both cases the sticker adapter's lists are rebuilt with one type-1 entry per
     * sectionOrder index, paired with the sticker StickerImage looks up for that index, so each
     * takes one grid cell.
     */
    public final void applyTheme(boolean forceDark) {

        if (forceDark) {
            CommentBoxBinding binding = getBinding();
            binding.vieBackground.setBackgroundResource(R.color.colorBottomSheet);
            binding.boxLine.setBackgroundResource(R.color.colorDivider);
            EnterActionEditText edtComment = binding.edtComment;
            ViewUtils.setBackgroundColorRes(edtComment, R.color.colorCommentBoxInput);
            EnterActionEditText edtComment2 = binding.edtComment;
            edtComment2.setTextColor(ViewUtils.getColor(edtComment2, R.color.colorTextPrimary));
            EnterActionEditText edtComment3 = binding.edtComment;
            edtComment3.setHintTextColor(ViewUtils.getColor(edtComment3, R.color.colorTextHint));

        }
        StickerAdapter stickerAdapter = this.stickerAdapter;
        int i = 0;
        int i2;
        ArrayList<Integer> itemDataList = new ArrayList<>();
        ArrayList<Object> itemDataList2 = new ArrayList<>();
        i2 = stickerAdapter.sectionOrder.size();
        while (i < i2) {
            itemDataList.add(Integer.valueOf(1));
            LinkedHashMap stickersById = StickerImage.BY_INDEX;
            Object stickerInt = stickerAdapter.sectionOrder.get(i);
            itemDataList2.add(StickerImage.StickerImageLookup.fromIndex(((Number) stickerInt).intValue()));
            i++;
        }
        stickerAdapter.arrayType = itemDataList;
        stickerAdapter.arrayData = itemDataList2;
    }

    /**
     * With the panel open, a tap on the box brings up the keyboard and leaves stickerActive as it
     * is; otherwise it opens the sticker panel.
     */
    public static void onBoxClick(CommentBoxBinding this_run,CommentBox this$0) {
        if (this$0.stickerActive) {
            EnterActionEditText edtComment = this_run.edtComment;
            ViewUtils.showKeyboard(edtComment);
            return;
        }
        this$0.setStickerActive(true);
    }

    /**
     * Frame callback that eases avatarProgress and sendProgress toward 0 or 1 over duration
     * milliseconds through EaseOutInterpolator. startTime and endTime hold the start instants of
     * the avatar and send animations; both at zero means targets are not yet chosen.
     */
    public static final class InputAnimator implements Choreographer.FrameCallback {
        public final CommentBoxBinding binding;
        public EaseOutInterpolator interpolator = new EaseOutInterpolator(1);
        public long endTime;
        public long duration = 100L;
        public boolean showAvatar = true;
        public boolean showSend = true;
        public long startTime;

        /**
         * Cancels any pending frame and zeroes both times so the next frame recomputes targets
         * from the current state; repeated calls just replace the pending frame.
         */
        public final void restart() {
            Choreographer.getInstance().removeFrameCallback(this);
            this.startTime = 0;
            this.endTime = 0;
            Choreographer.getInstance().postFrameCallback(this);
        }

        @Override
        public final void doFrame(long frameTimeNanos) {
            // Targets are read on the first frame after a restart: the avatar shows only if it is
            // visible, the mention view passes isAttached and the text is empty; send shows if
            // stickers are enabled or the text is not blank.
            if (this.startTime == 0 && this.endTime == 0) {
                RoundedImageView rivAvatar = this.binding.rivAvatar;
                boolean z = false;
                if (ViewUtils.isShown(rivAvatar)) {
                    EllipsizedTextView txtMention = this.binding.txtMention;
                    if (ViewUtils.isAttached(txtMention)) {
                        Editable editableText = this.binding.edtComment.getText();
                        if (editableText == null || editableText.length() == 0) {
                            z = true;
                        }
                    }
                }
                this.showAvatar = z;
                CommentBox root = this.binding.root;
                boolean z2 = true;
                if (!root.stickerEnabled) {
                    Editable text = this.binding.edtComment.getText();
                    if (text == null || kotlin.text.StringsKt.isBlank(text)) {
                        z2 = false;
                    }
                }
                this.showSend = z2;
                // Example: duration 100 and avatarProgress 0.4 with the avatar to be shown give
                // startTime = now - 40, so the first frame resumes at fraction 0.4; hiding it
                // instead gives now - 60.
                long currentTime = frameTimeNanos / 1000000;
                // Resume from the current progress so a reversed animation does not jump.
                this.startTime = currentTime - ((long) (((float) this.duration) * (this.showAvatar ? this.binding.root.avatarProgress : 1.0f - this.binding.root.avatarProgress)));
                this.endTime = currentTime - ((long) (((float) this.duration) * (this.showSend ? this.binding.root.sendProgress : 1.0f - this.binding.root.sendProgress)));
            }
            long currentTime2 = frameTimeNanos / 1000000;
            // Elapsed time is clamped to duration so the fraction never goes past 1.
            long animAvatarDuration = Math.min(currentTime2 - this.startTime, this.duration);
            long animSendDuration = Math.min(currentTime2 - this.endTime, this.duration);
            if (animAvatarDuration <= this.duration) {
                float progress = this.interpolator.getInterpolation(((float) animAvatarDuration) / ((float) this.duration));
                CommentBox root2 = this.binding.root;
                CommentBox.applyAvatarProgress(root2, this.showAvatar ? progress : 1.0f - progress);
            }
            if (animSendDuration <= this.duration) {
                float progress2 = this.interpolator.getInterpolation(((float) animSendDuration) / ((float) this.duration));
                CommentBox root3 = this.binding.root;
                CommentBox.applySendProgress(root3, this.showSend ? progress2 : 1.0f - progress2);
            }
            // Frames keep coming until both animations reach full duration; then the callback
            // stops and zeroes both times, the same idle state restart and onDetachedFromWindow
            // leave.
            if (animAvatarDuration < this.duration || animSendDuration < this.duration) {
                Choreographer.getInstance().postFrameCallback(this);
                return;
            }
            Choreographer.getInstance().removeFrameCallback(this);
            this.startTime = 0;
            this.endTime = 0;
        }

        public InputAnimator(CommentBoxBinding binding2) {
            this.binding = binding2;
        }
    }
}
