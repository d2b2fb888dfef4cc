/*
 * Declares a text button that gets its style and colors from PlainButtonSkins and hands both to
 * TextButtonBase as deferred lambdas.
 */
package de.bravivan.ui.buttons.plain

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.TextButtonBase
import plainbuttons.PlainButtonSkins

class TextButtonPlainSkin4Mini(context: Context, set: AttributeSet?) : TextButtonBase(
    context, set, { PlainButtonSkins.skin4MiniStyle() }, { PlainButtonSkins.colors() },
)
