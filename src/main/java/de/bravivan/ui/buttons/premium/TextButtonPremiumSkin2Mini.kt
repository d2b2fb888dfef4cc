/*
 * Gives BaseButton the TEXT_PREMIUM_SKIN2_MINI style and sets a gradient shader from
 * PremiumGradient on its paint, rebuilt from the view size after each layout that changes bounds.
 */
package de.bravivan.ui.buttons.premium

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import buttons.BaseButton
import buttons.ButtonStyle
import buttons.PremiumGradient

class TextButtonPremiumSkin2Mini(context: Context, attrs: AttributeSet?) : BaseButton(context, attrs, ButtonStyle.TEXT_PREMIUM_SKIN2_MINI) {
    private val gradientHelper = PremiumGradient(resources)

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The shader is rebuilt only when the bounds changed, and width and height already hold
        // the new size at this point.
        if (changed) paint.shader = gradientHelper.createShader(height, width)
    }
}
