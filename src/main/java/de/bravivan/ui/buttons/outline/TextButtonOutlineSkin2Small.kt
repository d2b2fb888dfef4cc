/*
 * Pairs the outline skins' small text style with skin-2 colors and hands both to TextButtonBase
 * unchanged.
 */
package de.bravivan.ui.buttons.outline

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.TextButtonBase
import outlineskins.OutlineButtonSkins

/**
 * The (Context, AttributeSet?) signature matches the constructor LayoutInflater calls for views
 * declared in XML.
 */
class TextButtonOutlineSkin2Small(
    context: Context,
    attrs: AttributeSet?
) : TextButtonBase(
    context = context,
    attrs = attrs,
    getTextStyle = { OutlineButtonSkins.smallIconPalette() },
    getColors = { OutlineButtonSkins.skin2Colors() }
)
