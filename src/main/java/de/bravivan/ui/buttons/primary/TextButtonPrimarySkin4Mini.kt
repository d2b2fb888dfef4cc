/*
 * Gives BaseButton the fixed TEXT_PRIMARY_SKIN4_MINI style, and its (Context, AttributeSet?)
 * constructor lets layout XML inflate it.
 */
package de.bravivan.ui.buttons.primary

import android.content.Context
import android.util.AttributeSet
import buttons.BaseButton
import buttons.ButtonStyle

class TextButtonPrimarySkin4Mini(context: Context, attrs: AttributeSet?) : BaseButton(context, attrs, ButtonStyle.TEXT_PRIMARY_SKIN4_MINI)
