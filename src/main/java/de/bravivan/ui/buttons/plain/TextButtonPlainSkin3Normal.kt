/*
 * Gives BaseButton the fixed TEXT_PLAIN_SKIN3_NORMAL style, and its (Context, AttributeSet?)
 * constructor lets layout XML inflate it.
 */
package de.bravivan.ui.buttons.plain

import android.content.Context
import android.util.AttributeSet
import buttons.BaseButton
import buttons.ButtonStyle

class TextButtonPlainSkin3Normal(context: Context, attrs: AttributeSet?) : BaseButton(context, attrs, ButtonStyle.TEXT_PLAIN_SKIN3_NORMAL)
