/*
 * Gives BaseButton the fixed TEXT_PLAIN_SKIN4_NORMAL style, and because attrs defaults to null,
 * code can create it with only a Context.
 */
package de.bravivan.ui.buttons.plain

import android.content.Context
import android.util.AttributeSet
import buttons.BaseButton
import buttons.ButtonStyle

class TextButtonPlainSkin4Normal(
    context: Context,
    attrs: AttributeSet? = null
) : BaseButton(context, attrs, ButtonStyle.TEXT_PLAIN_SKIN4_NORMAL)
