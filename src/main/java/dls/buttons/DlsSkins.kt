/*
 * Builds button skins from one or two colours, deriving every disabled colour as an alpha copy of
 * its enabled one.
 */
package dls.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

/**
 * The three kinds of button skin; disabled, every color is shown at 30% opacity.
 */
internal object DlsSkins {
    private const val DISABLED_ALPHA = .3f

    /**
     * Filled: a solid background and content colour, both faded when disabled, e.g. an opaque
     * background becomes its 0.3-alpha copy.
     */
    fun filled(background: Color, content: Color): DlsButtonSkin =
        DlsButtonSkinImpl(
            backgroundBrush = SolidColor(background),
            disabledBackgroundBrush = SolidColor(background.copy(alpha = DISABLED_ALPHA)),
            contentColor = content,
            disabledContentColor = content.copy(alpha = DISABLED_ALPHA),
        )

    /**
     * Outlined: a transparent fill in both states and a 1 dp border in the content colour, faded
     * together with it.
     */
    fun outlined(color: Color): DlsButtonSkin =
        DlsButtonSkinImpl(
            backgroundBrush = SolidColor(Color.Transparent),
            disabledBackgroundBrush = SolidColor(Color.Transparent),
            contentColor = color,
            disabledContentColor = color.copy(alpha = DISABLED_ALPHA),
            borderStroke = BorderStroke(1.dp, color),
            disabledBorderStroke = BorderStroke(1.dp, color.copy(alpha = DISABLED_ALPHA)),
        )

    /**
     * Plain: outlined without the border, so only the content colour marks the button.
     */
    fun plain(color: Color): DlsButtonSkin =
        DlsButtonSkinImpl(
            backgroundBrush = SolidColor(Color.Transparent),
            disabledBackgroundBrush = SolidColor(Color.Transparent),
            contentColor = color,
            disabledContentColor = color.copy(alpha = DISABLED_ALPHA),
        )
}
