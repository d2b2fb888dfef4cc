/*
 * Gives BaseButton the fixed TEXT_BASIC_NORMAL style, and its (Context, AttributeSet?) constructor
 * lets layout XML inflate it.
 */
package de.bravivan.ui.buttons.basic

import android.content.Context
import android.util.AttributeSet
import buttons.BaseButton
import buttons.ButtonStyle

class TextButtonBasicNormal(context: Context, attrs: AttributeSet?) : BaseButton(context, attrs, ButtonStyle.TEXT_BASIC_NORMAL)
