/*
 * Supplies TextButtonBase with the plain skins' small text style and skin-2 colors.
 */
package de.bravivan.ui.buttons.plain

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.TextButtonBase
import plainskins.PlainButtonSkins

/**
 * Shares smallIconPalette with the skin-1 and skin-3 small variants; only the colors lambda
 * changes.
 */
class TextButtonPlainSkin2Small(context: Context, attrs: AttributeSet?) : TextButtonBase(
    context = context,
    attrs = attrs,
    getTextStyle = { PlainButtonSkins.smallIconPalette() },
    getColors = { PlainButtonSkins.skin2Colors() }
)
