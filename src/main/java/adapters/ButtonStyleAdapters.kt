/*
 * Reads a style's text and icon attributes and applies them to a design-system button.
 */
package adapters

import androidx.annotation.StyleRes
import buttonres.ButtonStyleable
import de.bravivan.ui.buttons.core.DlsTextButtonWrapper

/**
 * Binding adapter of the data-binding classes that gives a design-system button the text and icon
 * of a button style.
 */
class ButtonStyleAdapters {

    fun applyButtonStyle(button: DlsTextButtonWrapper, @StyleRes style: Int) {
        // If the style has no text, the button keeps its current text. If it has no icon (id 0),
        // the icon is cleared to null.
        button.context.obtainStyledAttributes(style, ButtonStyleable.ATTRS).also {
            it.getString(ButtonStyleable.TEXT)?.let { text -> button.text = text }
            button.iconRes = it.getResourceId(ButtonStyleable.ICON, 0).takeIf { id -> id != 0 }
            // The typed array is recycled here and must not be read after this line.
            it.recycle()
        }
    }
}
