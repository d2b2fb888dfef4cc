/*
 * Draws the button text with a horizontal two-colour gradient that spans the measured text width
 * and is rebuilt when the layout changes.
 */
package de.bravivan.ui.buttons.special

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import uibuttons.BaseButton
import uibuttons.ButtonColors
import uibuttons.ButtonStyles

class TextButtonSpecialSkin2Normal(
    context: Context,
    attrs: AttributeSet? = null
) : BaseButton(context, attrs, ButtonStyles.textButtonSpecialSkin2Normal) {

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The shader is rebuilt only when the bounds change, so other layout passes reuse it.
        if (changed) {
            val paint = paint
            val width = paint.measureText(text.toString())
            val startColor = resources.getColor(ButtonColors.gradientStart, null)
            val endColor = resources.getColor(ButtonColors.gradientEnd, null)
            // The gradient runs from x=0 to the text width, and null positions spread the two
            // colours evenly. With CLAMP, text measuring 120px shows endColor from x=120 onward.
            val gradient = LinearGradient(
                0f, 0f, width, 0f,
                intArrayOf(startColor, endColor), null, Shader.TileMode.CLAMP
            )
            this.paint.shader = gradient
        }
    }
}
