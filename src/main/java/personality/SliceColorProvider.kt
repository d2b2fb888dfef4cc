/*
 * Supplies slice shades. getHslForColorIndex converts the wrapper's color for an index into a new
 * HSL array, setCurrentHsl stores a copy as the starting shade, and takeNextHsl returns copies
 * with steadily rising lightness.
 */
package personality

import draratia.PermissionChecker

internal class SliceColorProvider(
    private val colorUtilsDecorator: ColorUtilsDecorator,
    private val contextColorWrapper: PermissionChecker,
) {
    private var currentHsl: FloatArray = FloatArray(3)
    fun getHslForColorIndex(colorIndex: Int): FloatArray {
        FloatArray(3).let {
            colorUtilsDecorator.convertColorIndexToHsl(contextColorWrapper.getColor(colorIndex), it)
            return it
        }
    }

    // each call makes the following shade slightly lighter
    fun takeNextHsl(): FloatArray {
        // Returns the value from before the step, so a lightness of 0.5 yields 0.5, 0.52 and then
        // 0.54.
        return currentHsl.copyOf(3).also {
            currentHsl[2] += 0.02f
        }
    }

    fun setCurrentHsl(hsl: FloatArray) {
        // The copy keeps later lightness steps from changing the caller's array.
        this.currentHsl = hsl.copyOf(3)
    }
}
