/*
 * Gives BaseButton the fixed ICON_PRIMARY_SKIN3_NORMAL style, and its (Context, AttributeSet?)
 * constructor lets layout XML inflate the view.
 */
package de.bravivan.ui.buttons.primary

import android.content.Context
import android.util.AttributeSet
import buttons.BaseButton
import buttons.ButtonStyle

class IconButtonPrimarySkin3Normal(context: Context, attrs: AttributeSet?) : BaseButton(context, attrs, ButtonStyle.ICON_PRIMARY_SKIN3_NORMAL)
