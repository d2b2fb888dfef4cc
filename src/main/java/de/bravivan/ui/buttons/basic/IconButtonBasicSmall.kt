/*
 * Gives BaseButton the fixed ICON_BASIC_SMALL style, and its (Context, AttributeSet?) constructor
 * lets layout XML inflate it.
 */
package de.bravivan.ui.buttons.basic

import android.content.Context
import android.util.AttributeSet
import buttons.BaseButton
import buttons.ButtonStyle

class IconButtonBasicSmall(context: Context, attrs: AttributeSet?) : BaseButton(context, attrs, ButtonStyle.ICON_BASIC_SMALL)
