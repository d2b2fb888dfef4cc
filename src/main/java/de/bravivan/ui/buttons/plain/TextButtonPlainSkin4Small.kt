/*
 * Text button using the plain skin-4 small style with the same plain color set as the mini
 * variant, with construction delegated to TextButtonBase.
 */
package de.bravivan.ui.buttons.plain

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.TextButtonBase
import plainbuttons.PlainButtonSkins

class TextButtonPlainSkin4Small(context: Context, set: AttributeSet?) : TextButtonBase(
    context, set, { PlainButtonSkins.skin4SmallStyle() }, { PlainButtonSkins.colors() },
)
