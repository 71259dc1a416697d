/*
 * Handles the comment field's enter action for CommentBox and ignores both arguments it receives.
 */
package com.garrato.karaoke.ui.widget.layout;

import com.garrato.karaoke.ui.widget.edittext.EnterActionEditText;
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;

import app.binding.CommentBoxBinding;

import app.ui.view.ViewUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

// Sends the comment when the send button is visible, otherwise dismisses the keyboard.
public final class EnterKeyHandler extends Lambda implements Function2 {
   public final CommentBoxBinding binding;

   public EnterKeyHandler(CommentBoxBinding commentBoxBinding) {
      super(2);
      this.binding = commentBoxBinding;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ZoomableImageView btnSend = this.binding.btnSend;
      if (ViewUtils.isVisible(btnSend)) {
         // performClick runs the send button's own click listener, so enter and a tap send the
         // same way.
         this.binding.btnSend.performClick();
      } else {
         EnterActionEditText edtComment = this.binding.edtComment;
         ViewUtils.hideKeyboard(edtComment);
      }

      return Unit.INSTANCE;
   }
}
