/*
 * Gives BaseButton the fixed ICON_OUTLINE_SKIN2_SMALL style, and its (Context, AttributeSet?)
 * constructor lets layout XML inflate the view.
 */
package de.bravivan.ui.buttons.outline

import android.content.Context
import android.util.AttributeSet
import buttons.BaseButton
import buttons.ButtonStyle

class IconButtonOutlineSkin2Small(context: Context, attrs: AttributeSet?) : BaseButton(context, attrs, ButtonStyle.ICON_OUTLINE_SKIN2_SMALL)
