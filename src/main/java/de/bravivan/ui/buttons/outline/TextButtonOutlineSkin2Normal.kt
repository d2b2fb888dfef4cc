package de.bravivan.ui.buttons.outline

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.TextButtonBase
import outlineskins.OutlineButtonSkins

/**
 * Outline button pairing the normal-size text style with skin 2 colors.
 */
class TextButtonOutlineSkin2Normal(
    context: Context,
    attrs: AttributeSet?
) : TextButtonBase(
    context = context,
    attrs = attrs,
    getTextStyle = { OutlineButtonSkins.normalIconPalette() },
    getColors = { OutlineButtonSkins.skin2Colors() }
)
