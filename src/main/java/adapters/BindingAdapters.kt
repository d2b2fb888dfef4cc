/*
 * Holds the binding adapters that set texts.
 */
package adapters

import android.widget.TextView

/**
 * Binding adapters the data binding classes call for texts.
 */
object BindingAdapters {
    /**
     * Sets the text only when it changed, so a rebind does not reset the cursor or layout.
     */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        // The texts are compared as strings, so equal text held in a different object causes no
        // reset. A null text still differs from the current empty text and is set.
        if (view.text?.toString() != text?.toString()) {
            view.text = text
        }
    }
}
