/*
 * Fills and reveals a TextView in one call, so a view that may be absent can be passed without a
 * check.
 */
package textutils

import android.widget.TextView

/**
 * Sets the text and shows the view; a missing view is ignored.
 */
fun setText(textView: TextView?, text: CharSequence) {
    textView ?: return
    textView.text = text
    textView.visibility = android.view.View.VISIBLE
}
