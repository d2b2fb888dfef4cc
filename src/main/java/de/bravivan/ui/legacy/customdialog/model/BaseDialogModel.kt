/*
 * The layout is fixed at construction. The two texts start null and change only through the
 * setters below.
 */
package de.bravivan.ui.legacy.customdialog.model

import androidx.annotation.LayoutRes

/** A simple dialog's content: its layout, message and the positive button's text. */
open class BaseDialogModel(@LayoutRes val layoutResId: Int) {
    /**
     * The private setters allow only non-null writes, so a text that has been set can't return to
     * null.
     */
    var message: String? = null
        private set
    var positiveBtnText: String? = null
        private set

    fun setMessage(message: String) {
        this.message = message
    }

    fun setPositiveBtnText(text: String) {
        positiveBtnText = text
    }
}
