package app.ui.view

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/** Tints the text's compound drawables, such as a record status icon, with the text's colour. */
fun TextView.applyStatusTint(color: Int) =
    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))

/** True while every parent up the tree is enabled; the view's own flag is left out. */
val View.ownTreeEnabled: Boolean
    get() = (parent as? View)?.let { it.isEnabled && it.ownTreeEnabled } ?: true
