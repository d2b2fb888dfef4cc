/*
 * Describes a button's elevation, label style, padding and sizes as an interface; copy returns one
 * with selected values swapped.
 */
package dls.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import buttons.core.FontFamilyValue

/**
 * Size and text type of a text button: elevation (null for flat buttons), label style, padding,
 * minimum size and icon size.
 */
interface ButtonColors {
    val elevation: FontFamilyValue?
    val textStyle: TextStyle
    val contentPadding: PaddingValues
    val minHeight: Dp
    val minWidth: Dp
    val iconSize: Dp

    /**
     * Gap between an icon and the label.
     */
    val iconSpacing: Dp
        get() = 8.dp

    /**
     * Each default is the receiver's own value, so omitted arguments are kept; iconSize and
     * iconSpacing are not parameters.
     */
    fun copy(
        elevation: FontFamilyValue? = this.elevation,
        textStyle: TextStyle = this.textStyle,
        contentPadding: PaddingValues = this.contentPadding,
        minHeight: Dp = this.minHeight,
        minWidth: Dp = this.minWidth,
    ): ButtonColors
}
