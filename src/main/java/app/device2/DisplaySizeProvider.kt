/*
 * Gives the default display's size as a Point or a "WxH" string, and classifies the device as a
 * tablet by its smallest screen width.
 */
package app.device2

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

class DisplaySizeProvider(
    private val applicationContext: Context,
    private val windowManager: WindowManager
) {

    fun getScreenSize(): Point {
        val screenSize = Point()
        windowManager.defaultDisplay.getSize(screenSize)
        return screenSize
    }

    fun getScreenSizeString(): String {
        return "${getScreenSize().x}x${getScreenSize().y}"
    }

    fun isTablet(): Boolean {
        val resources = applicationContext.resources
        // The device is a tablet when its smallest width is at least 600 dp, in either
        // orientation.
        val isTablet = resources.configuration.smallestScreenWidthDp >= 600
        return isTablet
    }
}
