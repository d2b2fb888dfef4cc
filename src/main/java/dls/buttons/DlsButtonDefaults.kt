/*
 * Holds preset button sizes. Each factory method combines fixed private dp constants with a
 * caller-supplied elevation into either a DlsIconButton (an IconButtonConfig) or a
 * DlsTextButtonStyle (a ButtonColors). Callers pick a preset and can vary only the elevation, the
 * text style and, for text buttons, the last size slot. Constants are passed by position, so the
 * slot a value fills is decided by argument order, not by the constant's name.
 */
package dls.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import app.ui.theme.DlsTextStyles
import buttons.core.FontFamilyValue

object DlsButtonDefaults {
    private val largeIconPadding = 20.dp
    private val largeIconSize = 20.dp
    private val iconButtonSizeLarge = 32.dp
    private val smallIconPadding = 10.dp
    private val iconButtonPaddingLarge = 6.dp
    private val textButtonHeightLarge = 48.dp
    private val textButtonVerticalPaddingLarge = 12.dp
    private val textButtonHorizontalPaddingLarge = 6.dp
    private val textButtonHorizontalPadding = 6.dp
    private val iconButtonSizeSmall = 36.dp
    private val iconButtonPaddingSmall = 8.dp
    private val textButtonHeightSmall = 28.dp
    private val textButtonVerticalPadding = 12.dp
    private val textPaddingSmall = 5.dp
    private val textButtonIconPadding = 13.dp
    private val textButtonIconSize = 20.dp
    private val textIconSpacing = 18.dp
    private val textButtonStartPadding = 16.dp
    private val textButtonEndPadding = 9.5.dp
    private val textButtonMinHeight = 14.dp
    private val textButtonSmallEndPadding = 7.5.dp

    /**
     * Yields 6dp padding on every side, minSize 32dp and iconSize 20dp.
     */
    fun largeIconButton(elevation: FontFamilyValue?): IconButtonConfig {
        return DlsIconButton(elevation, PaddingValues(iconButtonPaddingLarge), iconButtonSizeLarge, largeIconSize)
    }

    /**
     * Yields 8dp padding on every side and minSize 36dp, with iconSize 20dp taken from
     * largeIconPadding.
     */
    fun smallIconButton(elevation: FontFamilyValue?): IconButtonConfig {
        return DlsIconButton(elevation, PaddingValues(iconButtonPaddingSmall), iconButtonSizeSmall, largeIconPadding)
    }

    /**
     * Returns an IconButtonConfig, not a text style: 10dp padding on every side, minSize 48dp and
     * iconSize 28dp.
     */
    fun largeTextButton(elevation: FontFamilyValue?): IconButtonConfig {
        return DlsIconButton(elevation, PaddingValues(smallIconPadding), textButtonHeightLarge, textButtonHeightSmall)
    }

    /**
     * Arguments map by position: minHeight is 32dp and minWidth is 12dp. buttonHeight, 6dp by
     * default, becomes the style's iconSize. Default content padding is 14dp horizontal and 7.5dp
     * vertical.
     */
    fun textButton(
        elevation: FontFamilyValue?,
        textStyle: TextStyle,
        buttonHeight: Dp = textButtonHorizontalPaddingLarge,
        contentPadding: PaddingValues = PaddingValues(horizontal = textButtonMinHeight, vertical = textButtonSmallEndPadding)
    ): ButtonColors {
        return DlsTextButtonStyle(
            elevation, textStyle, contentPadding,
            iconButtonSizeLarge, textButtonVerticalPaddingLarge,
            buttonHeight
        )
    }

    /** A flat text button in the button text style. */
    fun textButtonStyle(): ButtonColors = textButton(null, DlsTextStyles.buttonStyle())

    /** Text button skin: no background, the label in the primary color. */
    fun textButtonColors(): DlsButtonSkin = DlsSkins.plain(AppTheme.primaryColor)

    /**
     * Uses the same slot order as textButton: 16dp horizontal and 9.5dp vertical padding,
     * minHeight 36dp, minWidth 12dp, and buttonHeight (6dp by default) as iconSize.
     */
    fun smallTextButton(
        elevation: FontFamilyValue?,
        textStyle: TextStyle,
        buttonHeight: Dp = textButtonHorizontalPadding
    ): ButtonColors {
        return DlsTextButtonStyle(
            elevation, textStyle,
            PaddingValues(horizontal = textButtonStartPadding, vertical = textButtonEndPadding),
            iconButtonSizeSmall, textButtonVerticalPadding,
            buttonHeight
        )
    }

    /**
     * Padding is 20dp horizontal and 13dp vertical, minHeight is 48dp and minWidth is 18dp.
     * buttonHeight, 5dp by default, becomes the iconSize.
     */
    fun textButtonWithIcon(
        elevation: FontFamilyValue?,
        textStyle: TextStyle,
        buttonHeight: Dp = textPaddingSmall
    ): ButtonColors {
        return DlsTextButtonStyle(
            elevation, textStyle,
            PaddingValues(horizontal = textButtonIconSize, vertical = textButtonIconPadding),
            textButtonHeightLarge, textIconSpacing,
            buttonHeight
        )
    }
}
