package app.dialog

import androidx.fragment.app.DialogFragment

/** Base of the app's own dialogs; callers show and dismiss them as dialog fragments. */
open class BaseDialog : DialogFragment()
