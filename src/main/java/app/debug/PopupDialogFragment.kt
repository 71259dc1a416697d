package app.debug

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import app.media.TypefaceSpan2
import app.ui.view.ViewUtils
import app.ui.view.showView
import app.util.putValue
import com.garrato.karaoke.R
import com.garrato.karaoke.databinding.DialogPopupSimpleBinding

/**
 * Dialog fragment whose whole content comes from its arguments bundle. Each optional piece (tint,
 * icon, title, message and the three buttons) is shown only when its key holds a value, and each
 * button dismisses the dialog before calling its perform method.
 */
open class PopupDialogFragment : OptionDialogFragment() {
    /**
     * The companion is itself a PopupDialogFactory, so callers can call newInstance or
     * createConfirmDialog on the class name. The factory field exposes that same object as a
     * static field for Java.
     */
    companion object Factory : PopupDialogFactory() {
        @JvmField val factory: Factory = this

        /**
         * These keys are written by PopupDialogFactory.newInstance and read back in
         * onCreateDialog. If one side is renamed alone, that lookup returns null and its part of
         * the dialog stays hidden.
         */
        private const val KEY_SRC_TINT = "src_tint"
        private const val KEY_SRC_ICON = "src_icon"
        private const val KEY_SRC_TITLE = "src_title"
        private const val KEY_SRC_MESSAGE = "src_message"
        private const val KEY_SRC_TITLE_POSITIVE = "src_title_positive"
        private const val KEY_SRC_TITLE_NEGATIVE = "src_title_negative"
        private const val KEY_SRC_TITLE_NEUTRAL = "src_title_neutral"

        /**
         * newInstance for Java callers, with Kotlin's default-argument mask: bit 1 takes the
         * default tint, 2 the icon, 4 the title, 8 the message, 16 the positive, 32 the negative
         * and 64 the neutral label, 128 cancelable and 256 blurBackground; nighted keeps its
         * default.
         */
        @JvmStatic
        fun newInstance(
            factory: PopupDialogFactory, tint: Boolean?, icon: Int?, title: Any?, message: Any?, positive: Any?,
            negative: Any?, neutral: Any?, cancelable: Boolean, blurBackground: Boolean, mask: Int
        ): PopupDialogFragment = factory.newInstance(
            if (mask and 1 != 0) true else tint,
            if (mask and 2 != 0) null else icon,
            if (mask and 4 != 0) null else title,
            if (mask and 8 != 0) null else message,
            if (mask and 16 != 0) null else positive,
            if (mask and 32 != 0) null else negative,
            if (mask and 64 != 0) null else neutral,
            if (mask and 128 != 0) false else cancelable,
            if (mask and 256 != 0) false else blurBackground
        )
    }

    /**
     * Declared final, so subclasses of this open class keep this construction. It starts from the
     * dialog built by OptionDialogFragment and replaces its content with the popup layout.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The view is inflated without a parent, so it has no layout params until setContentView
        // attaches it; the margin step below must therefore come after setContentView.
        val contentView = dialog.layoutInflater.inflate(R.layout
            .dialog_popup_simple, null, false)

        val binding = DialogPopupSimpleBinding.bind(contentView)
        dialog.setContentView(binding.root)

        // margin
        val marginHorizontal = dialog.context.resources
            .getDimensionPixelSize(R.dimen.dialog_popup_margin_horizontal)

        // The cast relies on the dialog's content parent being a FrameLayout. Assigning
        // layoutParams back makes the new horizontal margins take effect.
        val lps = binding.root.layoutParams as FrameLayout.LayoutParams
        lps.marginStart = marginHorizontal
        lps.marginEnd = marginHorizontal
        binding.root.layoutParams = lps

        // icon
        arguments?.get(KEY_SRC_TINT).let {
            // The tint value can be a colour Int, a ColorFilter, or true for the theme's
            // colorPopupIconTint. Anything else (false, null or a missing key) clears the filter.
            // This step uses let rather than ?.let, so it also runs when arguments is null.
            when (it) {
                is Int -> binding.imgIcon.setColorFilter(it)
                is ColorFilter -> binding.imgIcon.colorFilter = it
                true -> {
                    val color = ViewUtils.resolveColorAttr(binding.imgIcon, R.attr
                        .colorPopupIconTint)
                    binding.imgIcon.setColorFilter(color)
                }
                else -> binding.imgIcon.clearColorFilter()
            }
        }
        // An Int is used as a drawable resource and a Bitmap is set directly. The icon view is
        // made visible for any non-null value, including a type that neither branch handles.
        arguments?.get(KEY_SRC_ICON)?.also { icon ->
            when (icon) {
                is Int -> binding.imgIcon.setImageResource(icon)
                is Bitmap -> binding.imgIcon.setImageBitmap(icon)
            }
            binding.imgIcon.showView()
        }

        // title
        arguments?.get(KEY_SRC_TITLE)?.also { title ->
            when (title) {
                is Int -> binding.txtTitle.setText(title)
                is CharSequence -> binding.txtTitle.text = title
            }
            // The title is shown whenever the key is non-null; an Int is treated as a string
            // resource.
            binding.txtTitle.showView()
        }

        // message
        arguments?.get(KEY_SRC_MESSAGE)?.also { message ->
            when (message) {
                is Int -> binding.txtMessage.setText(message)
                is CharSequence -> binding.txtMessage.text = message
                is List<*> -> {
                    // In list mode, each entry (a string resource id or a CharSequence) becomes
                    // one line with a 20-pixel bullet gap. Start gravity keeps the bullets
                    // aligned, and an element of any other type throws IllegalArgumentException.
                    binding.txtMessage.gravity = Gravity.START
                    val sb = SpannableStringBuilder()
                    message.forEachIndexed { index, line ->
                        val s: CharSequence = when (line) {
                            is Int -> getString(line)
                            is CharSequence -> line
                            else -> throw IllegalArgumentException()
                        }
                        val ss = SpannableString(s)
                        ss.setSpan(BulletSpan(20), 0, ss.length, Spanned
                            .SPAN_INCLUSIVE_EXCLUSIVE)
                        sb.append(ss)
                        // A newline is added only between entries, so ["a", "b", "c"] gives
                        // "a\nb\nc" with no trailing blank line. An empty list gives empty text,
                        // but the view is still shown.
                        if (index < message.lastIndex) {
                            sb.append("\n")
                        }
                    }
                    binding.txtMessage.text = sb
                }
            }
            // to disable highlight color when click on a link
            binding.txtMessage.apply {
                // LinkMovementMethod lets ClickableSpans in the message respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
            binding.txtMessage.showView()
        }

        // title positive
        var positiveShows = false
        arguments?.get(KEY_SRC_TITLE_POSITIVE)?.also { title ->
            when (title) {
                is Int -> binding.btnPositive.setText(title)
                is CharSequence -> binding.btnPositive.text = title
            }
            // The dialog is dismissed before performPositive runs, so the callback runs while the
            // dialog is already closing.
            binding.btnPositive.setOnClickListener {
                dialog.dismiss()
                this@PopupDialogFragment.performPositive()
            }
            binding.btnPositive.showView()
            // These flags record which buttons got a label; they decide the layout of the action
            // row below.
            positiveShows = true
        }

        // title negative
        var negativeShows = false
        arguments?.get(KEY_SRC_TITLE_NEGATIVE)?.also { title ->
            when (title) {
                is Int -> binding.btnNegative.setText(title)
                is CharSequence -> binding.btnNegative.text = title
            }
            binding.btnNegative.setOnClickListener {
                dialog.dismiss()
                this@PopupDialogFragment.performNegative()
            }
            binding.btnNegative.showView()
            negativeShows = true
        }

        // title neutral
        var neutralShows = false
        arguments?.get(KEY_SRC_TITLE_NEUTRAL)?.also { title ->
            when (title) {
                is Int -> binding.btnNeutral.setText(title)
                is CharSequence -> binding.btnNeutral.text = title
            }
            binding.btnNeutral.setOnClickListener {
                dialog.dismiss()
                this@PopupDialogFragment.performNeutral()
            }
            binding.btnNeutral.showView()
            neutralShows = true
        }

        // lay out side by side when exactly two buttons are shown
        if (listOf(positiveShows, negativeShows, neutralShows).count { it } == 2) {
            // With exactly two buttons the row becomes horizontal. With one or three buttons,
            // lytActions keeps the orientation set in its layout.
            binding.lytActions.orientation = LinearLayout.HORIZONTAL
            // bringToFront moves the positive button to the end of lytActions' child list, so in
            // the horizontal row it comes after the other visible button.
            binding.btnPositive.bringToFront()
        }

        return dialog
    }

    /** Button callbacks: the positive button runs onHide, the negative onShow, the neutral onAction. */
    fun performPositive() = onHide.invoke()

    fun performNegative() = onShow.invoke()

    fun performNeutral() = onAction.invoke()

    /**
     * After the base handling, the dismissal is forwarded to the hosting activity if it implements
     * OnDismissListener. Activities that do not implement it are not told.
     */
    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }

    open class PopupDialogFactory {
        /**
         * The base OptionDialogFragment arguments (cancelable, blurBackground, a fixed false third
         * flag, nighted) are built first, and this popup's content keys are added into that same
         * bundle.
         */
        fun newInstance(
            tint: Boolean? = true,
            @DrawableRes icon: Int? = null,
            title: Any? = null,
            message: Any? = null,
            positive: Any? = null,
            negative: Any? = null,
            neutral: Any? = null,
            cancelable: Boolean = false,
            blurBackground: Boolean = false,
            nighted: Boolean = true
        ): PopupDialogFragment {
            return PopupDialogFragment().apply {
                val flags = OptionDialogFragment.OptionDialogFactory.newInstance(cancelable, blurBackground, false,
                    nighted)
                // If the base instance has no arguments, ?.apply yields null and none of the
                // content keys are stored.
                arguments = flags.arguments?.apply {
                    putValue(KEY_SRC_TINT, tint)
                    putValue(KEY_SRC_ICON, icon)
                    putValue(KEY_SRC_TITLE, title)
                    putValue(KEY_SRC_MESSAGE, message)
                    putValue(KEY_SRC_TITLE_POSITIVE, positive)
                    putValue(KEY_SRC_TITLE_NEGATIVE, negative)
                    putValue(KEY_SRC_TITLE_NEUTRAL, neutral)
                }
            }
        }

        /**
         * Builds an unfriend or unfollow confirmation. The title and the positive label use the
         * same string, the negative button uses update_negative, and the display name is set in
         * bold inside the message.
         */
        fun createConfirmDialog(
            context: Context?,
            displayName: String,
            isFriend: Boolean
        ): PopupDialogFragment {
            fun createMessage(): CharSequence {
                var message = context?.getString(if (isFriend) R.string.profile_unfriend_confirm_message else R.string.profile_unfollow_confirm_message, displayName)
                val boldWord = displayName
                val messageSpannable = SpannableString(message)
                // A blank display name skips the bold span and leaves the message plain.
                if (!displayName.isBlank()) {
                    val size: Int = displayName.length
                    // The search ignores case and finds the first match of the name in the
                    // formatted message. The span covers the name's length from that point, so
                    // "Remove Ann?" with the name "ann" gives start 7 and stop 10.
                    val start: Int = messageSpannable.indexOf(boldWord, 0, true)
                    val stop: Int = start + size
                    var font: Typeface? = null
                    if (context != null) {
                        val value = TypedValue()
                        // The theme's fontBold attribute is resolved to a font resource. Without a
                        // context, font stays null and TypefaceSpan2 gets null.
                        context.theme.resolveAttribute(R.attr.fontBold, value, true)
                        font = ResourcesCompat.getFont(context, value.resourceId)
                    }
                    messageSpannable.setSpan(TypefaceSpan2(font), start, stop, Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                return messageSpannable
            }
            // All other options keep their newInstance defaults: tint true, not cancelable, no
            // blur, nighted true.
            return newInstance(
                icon = R.drawable.ic_info_fill,
                title = if (isFriend) R.string.unfriend else R.string.unfollow,
                message = createMessage(),
                positive = if (isFriend) R.string.unfriend else R.string.unfollow,
                negative = R.string.update_negative
            )
        }
    }
}
