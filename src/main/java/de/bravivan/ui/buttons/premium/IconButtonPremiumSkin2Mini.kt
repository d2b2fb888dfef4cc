/*
 * Gives BaseButton the fixed ICON_PREMIUM_SKIN2_MINI style, and its (Context, AttributeSet?)
 * constructor lets layout XML inflate it.
 */
package de.bravivan.ui.buttons.premium

import android.content.Context
import android.util.AttributeSet
import buttons.BaseButton
import buttons.ButtonStyle

class IconButtonPremiumSkin2Mini(context: Context, attrs: AttributeSet?) : BaseButton(context, attrs, ButtonStyle.ICON_PREMIUM_SKIN2_MINI)
