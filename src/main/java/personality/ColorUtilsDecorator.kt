/*
 * Writes the HSL components of a color int into the caller's array through ColorUtils.colorToHSL.
 */
package personality

import androidx.core.graphics.ColorUtils

class ColorUtilsDecorator {
    fun convertColorIndexToHsl(color: Int, outHsl: FloatArray) {
        ColorUtils.colorToHSL(color, outHsl)
    }
}
