/*
 * Gives BaseButton the fixed ICON_OUTLINE_SKIN1_SMALL style, and its (Context, AttributeSet?)
 * constructor lets layout XML inflate the view.
 */
package de.bravivan.ui.buttons.outline

import android.content.Context
import android.util.AttributeSet
import buttons.BaseButton
import buttons.ButtonStyle

class IconButtonOutlineSkin1Small(context: Context, attrs: AttributeSet?) : BaseButton(context, attrs, ButtonStyle.ICON_OUTLINE_SKIN1_SMALL)
