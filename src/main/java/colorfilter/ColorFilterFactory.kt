/*
 * Declares one factory method that turns a saturation and a brightness into an Android
 * ColorFilter.
 */
package colorfilter

import android.graphics.ColorFilter

/**
 * Builds the colour filter for a saturation and a brightness (written from its caller,
 * widget.seekbar.ColorFilterSeekBarListener).
 */
interface ColorFilterFactory {
    fun createColorFilter(saturation: Float, brightness: Float): ColorFilter
}
