/*
 * Gives BaseButton the fixed TEXT_PRIMARY_SKIN2_SMALL style, and its (Context, AttributeSet?)
 * constructor lets layout XML inflate the view.
 */
package de.bravivan.ui.buttons.primary

import android.content.Context
import android.util.AttributeSet
import buttons.BaseButton
import buttons.ButtonStyle

class TextButtonPrimarySkin2Small(context: Context, attrs: AttributeSet?) : BaseButton(context, attrs, ButtonStyle.TEXT_PRIMARY_SKIN2_SMALL)
