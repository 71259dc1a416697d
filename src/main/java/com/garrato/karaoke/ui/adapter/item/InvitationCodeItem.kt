/*
 * A FrameLayout subclass that stacks a centred title and, only while lytInput is shown, an input
 * block and an optional error text, placing them itself in onMeasure and onLayout. Typing toggles
 * the submit button and hides the error, and a button click hands the trimmed text to callback.
 * setInputText picks expand or collapse, which swap the title's click listener and arrow icon and
 * show or hide the input. onMeasure and onLayout must test the same children with isShown, or the
 * measured height will not match what is placed.
 */
package com.garrato.karaoke.ui.adapter.item

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.garrato.karaoke.R

import app.ui.view.ViewUtils

import app.binding.InvitationCodeItemBinding

import app.ui.binding.InvitationCodeBinder
import app.ui.binding.InvitationSubmitClickListener
import app.ui.binding.InviteShareClickListener

import app.callback3.TextSetter

class InvitationCodeItem(
        context: Context,
        attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet, DEFAULT_FLAG) {

    companion object {
        /**
         * Passed as the defStyleAttr constructor argument; 0 means no default style attribute is
         * applied.
         */
        const val DEFAULT_FLAG = 0
    }

    /**
     * When null, a button click only hides the keyboard and the text goes nowhere.
     */
    var callback: Callback? = null

    /**
     * All three dimensions are read once at construction, so a later change of resources does not
     * reach this view.
     */
    private val titlePadding = ViewUtils.dimen(this, R.dimen.item_invitation_code_title_padding)
    private val inputMarginBottom = ViewUtils.dimen(this, R.dimen.item_invitation_code_input_margin_bottom)
    private val errorSpacing = ViewUtils.dimen(this, R.dimen.item_invitation_code_input_error)

    /**
     * Built lazily, so the children are only looked up on the first read, which here is
     * onFinishInflate or a later public call.
     */
    private val binding: InvitationCodeItemBinding by lazy(InvitationCodeBinder(this))

//-----------------------------------------------------------------------------------------------//
//----------------------------------------------- INIT ------------------------------------------//
//-----------------------------------------------------------------------------------------------//

    override fun onFinishInflate() {
        super.onFinishInflate()
        ViewUtils.addOnTextChanged(binding.edtInput) {
            if (it.isNullOrBlank()) {
                ViewUtils.disable(binding.btnInput)
                ViewUtils.invisible(binding.btnInput)
            } else {
                ViewUtils.enable(binding.btnInput)
                ViewUtils.show(binding.btnInput)
            }
            ViewUtils.hide(binding.txtError)
        }
        ViewUtils.setOnClick(binding.btnInput) {
            // Surrounding spaces are dropped, so "  AB12 " reaches the callback as "AB12".
            callback?.setText(binding.edtInput.text.toString().trim())
            ViewUtils.hideKeyboard(binding.edtInput)
        }
    }

//-----------------------------------------------------------------------------------------------//
//-------------------------------------------- PUBLIC API ---------------------------------------//
//-----------------------------------------------------------------------------------------------//

    fun setInputText(inputCode: String) {
        // An empty code collapses the item but leaves whatever text the field already holds.
        if (inputCode.isNotEmpty()) {
            binding.edtInput.setText(inputCode)
            // Puts the cursor after the last character, e.g. position 4 for "AB12".
            binding.edtInput.setSelection(inputCode.length)
            expand()
            return
        }
        collapse()
    }

//-----------------------------------------------------------------------------------------------//
//----------------------------------------- HANDLE STATE CHANGE ---------------------------------//
//-----------------------------------------------------------------------------------------------//

    // Payload is ["error", message string res] or ["focus", Boolean]
    fun handleStateChange(inputCode: String, contentData: List<Any>) {
        // An empty list throws an IndexOutOfBoundsException here, a wrong element type throws on
        // the cast, and an unknown key does nothing.
        when (contentData[0]) {
            "error" -> {
                // The field is kept when it still holds the rejected code and cleared when it
                // differs. Clearing comes before the error is shown because the text-change
                // listener set in onFinishInflate hides txtError.
                if (binding.edtInput.text.toString() != inputCode) {
                    binding.edtInput.setText("")
                }
                binding.txtError.setText(contentData[1] as Int)
                ViewUtils.showView(binding.txtError)
            }
            "focus" -> {
                if (contentData[1] as Boolean) {
                    ViewUtils.showKeyboard(binding.edtInput)
                    return
                }
                ViewUtils.hideKeyboard(binding.edtInput)
            }
        }
    }

//-----------------------------------------------------------------------------------------------//
//------------------------------------------ EXPAND / COLLAPSE ----------------------------------//
//-----------------------------------------------------------------------------------------------//

    fun expand() {
        binding.txtTitle.setOnClickListener(InviteShareClickListener(0, this, binding))
        ViewUtils.setDrawableEnd(binding.txtTitle, R.drawable.ic_arrow_up)
        ViewUtils.showView(binding.lytInput)
    }

    fun collapse() {
        binding.txtTitle.setOnClickListener(InvitationSubmitClickListener(this, binding))
        ViewUtils.setDrawableEnd(binding.txtTitle, R.drawable.ic_arrow_down)
        ViewUtils.hide(binding.lytInput)
        ViewUtils.hide(binding.txtError)
    }

//-----------------------------------------------------------------------------------------------//
//---------------------------------------------- COMPONENT --------------------------------------//
//-----------------------------------------------------------------------------------------------//

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var offsetTop = 0

        // Layout Title for every States
        val titleLeft = (measuredWidth - binding.txtTitle.measuredWidth) / 2
        ViewUtils.setTopLeft(binding.txtTitle, offsetTop, titleLeft)
        offsetTop += binding.txtTitle.measuredHeight

        // Layout Input and Error for EXPAND State
        if (ViewUtils.isShown(binding.lytInput)) {
            ViewUtils.setTopLeft(binding.lytInput, offsetTop, 0)
            offsetTop += binding.lytInput.measuredHeight

            if (ViewUtils.isShown(binding.txtError)) {
                offsetTop += errorSpacing
                // No inputMarginBottom is added between the input and the error, so the margin
                // counted in onMeasure stays as empty space below the last child.
                ViewUtils.setTopLeft(binding.txtError, offsetTop, 0)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the size whatever the spec mode, so the view fills the offered width.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        var height = 0

        ViewUtils.measureView(binding.txtTitle, 0, 0, 0, 0)
        height += binding.txtTitle.measuredHeight

        if (ViewUtils.isShown(binding.lytInput)) {
            ViewUtils.measureView(binding.lytInput, width, MeasureSpec.EXACTLY, 0, 0)
            // Example: a 48 px title, a 120 px input and a 16 px margin give 184 px, and an error
            // 20 px high with 4 px spacing brings it to 208 px.
            height += binding.lytInput.measuredHeight + inputMarginBottom

            // The error's height and spacing are added; onLayout places it errorSpacing below lytInput.
            if (ViewUtils.isShown(binding.txtError)) {
                ViewUtils.measureView(binding.txtError, 0, 0, 0, 0)
                height += errorSpacing + binding.txtError.measuredHeight
            }
        } else height += inputMarginBottom - titlePadding

        setMeasuredDimension(width, height)
    }

//-----------------------------------------------------------------------------------------------//
//------------------------------------------------- CALLBACK ------------------------------------//
//-----------------------------------------------------------------------------------------------//

    interface Callback : TextSetter
}
