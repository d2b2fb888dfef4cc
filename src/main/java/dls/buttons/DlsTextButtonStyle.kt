/*
 * Concrete ButtonColors holding elevation, text style, content padding, minimum height, minimum
 * width and icon size, all fixed at construction. copy returns a new instance instead of changing
 * this one. equals and hashCode compare all six fields, so styles built from equal values are
 * interchangeable as keys.
 */
package dls.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import buttons.core.FontFamilyValue

class DlsTextButtonStyle(
    override val elevation: FontFamilyValue?,
    override val textStyle: TextStyle,
    override val contentPadding: PaddingValues,
    override val minHeight: Dp,
    override val minWidth: Dp,
    override val iconSize: Dp
) : ButtonColors {

    // Keeps the current icon size
    override fun copy(
        elevation: FontFamilyValue?,
        textStyle: TextStyle,
        contentPadding: PaddingValues,
        minHeight: Dp,
        minWidth: Dp
    ): ButtonColors {
        return DlsTextButtonStyle(elevation, textStyle, contentPadding, minHeight, minWidth, iconSize)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Also rejects null, since other?.javaClass is then null and differs from this class.
        // Subclass instances never match either.
        if (javaClass != other?.javaClass) return false

        other as DlsTextButtonStyle

        if (elevation != other.elevation) return false
        if (textStyle != other.textStyle) return false
        if (contentPadding != other.contentPadding) return false
        if (minHeight != other.minHeight) return false
        if (minWidth != other.minWidth) return false
        if (iconSize != other.iconSize) return false
        return true
    }

    override fun hashCode(): Int {
        // A null elevation hashes as 0, consistent with equals treating two null elevations as
        // equal.
        var result = elevation?.hashCode() ?: 0
        result = 31 * result + textStyle.hashCode()
        result = 31 * result + contentPadding.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + minWidth.hashCode()
        result = 31 * result + iconSize.hashCode()
        return result
    }
}
