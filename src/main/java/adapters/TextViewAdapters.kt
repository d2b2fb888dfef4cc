/*
 * Holds binding adapters for a text view's start icon, its text appearance and its string resource
 * text.
 */
package adapters

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat

/**
 * Binding adapters of the data-binding classes for a text view's icon and text appearance.
 */
class TextViewAdapters {

    /** The icon at the start of the text; 0 shows none. */
    fun setDrawable(view: TextView, @DrawableRes drawable: Int) {
        // Only the start slot is set, and the top, end and bottom slots are cleared. Start is
        // relative, so it is on the right in right-to-left layouts.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0)
    }

    fun setTextStyle(view: TextView, @StyleRes style: Int) {
        // Applies every attribute of the text appearance style to the view.
        TextViewCompat.setTextAppearance(view, style)
    }

    /** The text of a string resource; 0 leaves the text as it is. */
    fun setTextResource(view: TextView, @StringRes text: Int) {
        // Resource id 0 is skipped, because setText with a missing resource id throws.
        if (text != 0) view.setText(text)
    }
}
